/*
 * Read-only holder for a server reply; data is an untyped Object, so callers must cast or convert
 * it according to what the request returns.
 */
package com.ixrotra.wallpaper20.entitys;

/**
 * The content server's reply: code 10000 is success, msg the message, data the payload.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
