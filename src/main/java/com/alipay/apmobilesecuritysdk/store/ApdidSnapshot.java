/*
 * Mutable holder of five strings. The constructor sets them all at once and checks none, so any of
 * them may be null.
 */
package com.alipay.apmobilesecuritysdk.store;

public class ApdidSnapshot {
    public String apdid;
    public String clientKey;
    public String umidToken;
    public String bizKey;
    public String bizToken;

    public ApdidSnapshot(String apdid, String clientKey, String umidToken, String bizKey, String bizToken) {
        this.apdid = apdid;
        this.clientKey = clientKey;
        this.umidToken = umidToken;
        this.bizKey = bizKey;
        this.bizToken = bizToken;
    }
}
