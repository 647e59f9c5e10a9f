/*
 * Image view whose constructor fixes the scale type to CENTER_CROP, so any bitmap passed to
 * setBitmap keeps its aspect ratio and fills the whole view. Its edges are cut off where the
 * shapes differ.
 */
package com.ixrotra.wallpaper20.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo slot of a poster template: shows the picked picture, cropped to fill the slot.
 */
public class ImgPingJieItemView extends AppCompatImageView {

    public ImgPingJieItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
