/*
 * Two process-wide static flags, both false until some code sets them.
 */
package com.alipay.sdk.core.device;

// Set by OuidManager.init.
public class SdkState {
    public static boolean ouidSupported;
    public static boolean initialized;
}
