package com.ixrotra.wallpaper20.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.lgzkmmax.xmbz.R;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Llu4e281.I1I_2;

/**
 * Image loader handed to the picture selector. There is a single instance, held in a nested class
 * that is only initialized on the first createGlideEngine() call.
 */
public class GlideEngine2 implements iIu4e28LLL1 {

    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so createGlideEngine() is the only way to obtain the engine.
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
        // Each method returns without loading when I1I_2.IL1Iii rejects the context.
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        // Grid cells use a fixed 200x200 request and a placeholder until the image arrives.
        ILil_2.iIi1(context)
                .lI丨lii(url)
                .iI1i丨I(200, 200)
                .I1I()
                .I1L丨11L(R.drawable.ps_image_placeholder)
                .iI丨1LI(imageView);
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
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).lI丨lii(url).iI丨1LI(imageView);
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
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        // Album covers are decoded as bitmaps at 180x180, and the two transformations apply in the
        // order listed.
        ILil_2.iIi1(context)
                .l丨Li1LL()
                .丨1丨iIl(url)
                .iI1i丨I(180, 180)
                .LlLiL丨L丨(0.5f)
                .L1iI1(new com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il(), new u4e28u4e28u4e281u4e28(8))
                .I1L丨11L(R.drawable.ps_image_placeholder)
                .iI丨1LI(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        // The size bounds come from the caller rather than being fixed here.
        ILil_2.iIi1(context).lI丨lii(url).iI1i丨I(maxWidth, maxHeight).iI丨1LI(imageView);
    }

    /**
     * 当用户滑动列表时恢复请求
     */
    @Override
    public void resumeRequests(Context context) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).丨lL();
    }

    @Override
    public void pauseRequests(Context context) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        // Counterpart of resumeRequests, guarded by the same context check.
        ILil_2.iIi1(context).I11li1();
    }


}
