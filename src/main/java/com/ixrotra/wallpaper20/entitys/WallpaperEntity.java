package com.ixrotra.wallpaper20.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WallpaperEntity implements Serializable {

    private static final long serialVersionUID = 11133333322222L;

    /**
     * 自增的id
     */
    @PrimaryKey(autoGenerate = true)
    private  Long _id;
    private String type; // 壁纸类型
    private String url; // 壁纸链接

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public WallpaperEntity() {

    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * A boxed Long, so a new object holds null, which Room treats as unset and replaces with a
     * generated key on insert.
     */
    public Long get_id() {
        return _id;
    }
}
