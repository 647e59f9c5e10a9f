/*
 * Plain mutable holder of three strings, which start null and are never checked.
 */
package com.alipay.apmobilesecuritysdk.store;

public class ApdidBasicInfo {
    public String apdid;
    public String clientKey;
    public String umidToken;
}
