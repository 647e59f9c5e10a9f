/*
 * A failure wrapper whose message is a fixed prefix plus the cause's message, or the cause's
 * simple class name when that message is null.
 */
package com.brarefen.common.entitys;

/**
 * A failed request, with a message fit to show.
 */
public class APIException extends Exception {
    public APIException(Throwable cause) {
        super("请求失败：" + (cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName()), cause);
    }
}
