/*
 * Supplies the picture library's ImageEngine through Glide, as one shared instance. Grid
 * thumbnails, album covers, full images and size-capped images each get their own Glide request
 * settings. Pause and resume control every request tied to a given context, for use while a list
 * scrolls.
 */
package com.ixrotra.wallpaper20.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lgzkmmax.xmbz.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideEngine2 implements ImageEngine {

    /**
     * The JVM initializes InstanceHolder only once, on first access, so every call returns the
     * same lazily created engine.
     */
    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so createGlideEngine is the only way to get an instance.
     */
    private GlideEngine2() {
    }

    private static final class InstanceHolder {
        static final GlideEngine2 INSTANCE = new GlideEngine2();
    }

    /**
     * 加载列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片展示控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Each method returns without loading when assertValidRequest rejects the context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes grid thumbnails at a fixed 200x200, center-cropped, and shows the placeholder
        // until the load completes.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Without an override, Glide sizes the decode to the target ImageView.
        Glide.with(context).load(url).into(imageView);
    }


    /**
     * 加载相册目录
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 180x180 override, scaled by sizeMultiplier 0.5, asks for about 90x90 pixels.
        // CenterCrop runs before RoundedCorners, so the 8-pixel corner radius is applied to the
        // cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The caller's maxWidth and maxHeight cap the decode size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 当用户滑动列表时恢复请求
     */
    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Restarts requests that pauseRequests stopped on the request manager for this context.
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Stops in-progress and pending loads for this context's request manager until
        // resumeRequests is called.
        Glide.with(context).pauseRequests();
    }


}
