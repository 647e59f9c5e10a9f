/*
 * Read-only holder for one service credential entry: a type label with its key and secret, exposed
 * only through getters.
 */
package com.ixrotra.wallpaper20.entitys;

/**
 * An AI service account: its type, key and secret.
 */
public class BaiDuKeyEntity {
    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
