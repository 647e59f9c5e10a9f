/*
 * Plain holder for one avatar item, with read-only access to its category and image address.
 */
package com.ixrotra.wallpaper20.entitys;

/**
 * One avatar of the feed: its category and image address.
 */
public class AvatarEntity {
    private String type; // 头像类型
    private String imgUrl; // 头像链接

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
