/*
 * Holds one shared boxed Boolean constant whose value is true.
 */
package com.ixrotra.wallpaper20;

// 自定义常量
public final class BoolConstant {
    public final static Boolean TRUE_VALUE = true;
}
