/*
 * Mutable holder for a selectable item: an int image id, a caption, a selected flag and a topDraw
 * flag, with getters, setters and a toString for logging.
 */
package com.ixrotra.wallpaper20.entitys;

public class ItemStyleInfo {
    private int imgId;
    private String text;
    private boolean select;
    private boolean topDraw;


    /**
     * topDraw keeps its default of false, and setting select to false only repeats its default.
     */
    public ItemStyleInfo(int imgId, String text) {
        this.imgId = imgId;
        this.text = text;
        this.select = false;
    }

    /**
     * The only constructor that sets all four fields at once.
     */
    public ItemStyleInfo(int imgId, String text, boolean select, boolean topDraw) {
        this.imgId = imgId;
        this.text = text;
        this.select = select;
        this.topDraw = topDraw;
    }

    /**
     * select keeps its default of false, so the item starts unselected.
     */
    public ItemStyleInfo(int imgId, String text, boolean topDraw) {
        this.imgId = imgId;
        this.text = text;
        this.topDraw = topDraw;
    }

    public int getImgId() {
        return imgId;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isTopDraw() {
        return topDraw;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTopDraw(boolean topDraw) {
        this.topDraw = topDraw;
    }

    @Override
    public String toString() {
        return "ItemStyleInfo{" +
                "imgId=" + imgId +
                ", text='" + text + '\'' +
                ", select=" + select +
                ", topDraw=" + topDraw +
                '}';
    }
}
