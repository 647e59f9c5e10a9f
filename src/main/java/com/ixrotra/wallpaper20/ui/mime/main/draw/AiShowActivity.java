/*
 * Shows one remote image, whose URL and toolbar title arrive as intent extras, and lets the user
 * save it to the gallery. initView shows a loading dialog and loads the URL into the ImageView
 * with Glide, closing the dialog on success or on failure. The download button first requests
 * storage permissions. Once they are granted and the path is non-empty, downloadAndSaveImage
 * fetches the original file, decodes it to a Bitmap and writes it as a JPG named from the current
 * time. The save flag is set once a write returns a path, and it makes later taps skip writing
 * again.
 */
package com.ixrotra.wallpaper20.ui.mime.main.draw;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.ixrotra.wallpaper20.databinding.ActivityAiShowBinding;
import com.ixrotra.wallpaper20.ui.mime.main.IResourcePresenter;
import com.ixrotra.wallpaper20.utils.VTBTimeUtils;

import java.io.File;

/**
 * 描述 AI绘图展示
 */
public class AiShowActivity extends WrapperBaseActivity<ActivityAiShowBinding, IResourcePresenter> {
    /**
     * path is the image URL from the intent, title is the toolbar text, and imagePath is the
     * gallery result of the last write, or null if that write failed.
     */
    private String path, title, imagePath;
    private int type;
    /**
     * save turns true after a write succeeds; while local is true, the download button only shows
     * a toast.
     */
    private boolean save = false, local = false;

    /**
     * The storage permissions requested by the download button before any save.
     */
    private String[] permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    //保存远程图片到相册
    private void downloadAndSaveImage(String url) {
        // The dialog is closed in both listener branches, whether the download succeeds or fails.
        showLoadingDialog();
        Glide.with(this)
                .downloadOnly() // 获取原始文件
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        ToastUtils.showShort("下载图片失败");
                        // Returning false leaves Glide's normal failure handling in place; with
                        // submit there is no view target to update.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // If the image was already saved, the download still runs but nothing is
                        // written again; the dialog is still closed.
                        if (!save) {
                            Bitmap bitmap = ImageUtils.getBitmap(resource); // 将File对象转换为Bitmap
                            // The file name is VTBTimeUtils' current time value plus .jpg; a null
                            // return means the write failed, and save stays false.
                            imagePath = VtbFileUtil.saveImageToGalleryJPG(AiShowActivity.this, bitmap, "pic", VTBTimeUtils.currentDateParserLong() + ".jpg", true); // 保存图像
                            save = imagePath != null;
                            ToastUtils.showLong(save ? "图片已保存到相册" : "保存失败，请重试");
                        }
                        hideLoadingDialog();
                        return false;
                    }
                })
                .submit();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Both callbacks of the display listener close this dialog, so it closes whether or not
        // the image loads.
        showLoadingDialog("加载中");
        path = getIntent().getStringExtra("path");
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_black);
        // 将远程图片加载到ImageView中
        Glide.with(this)
                .load(path)
                .error(R.drawable.ic_base_error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hideLoadingDialog(); // 图片加载完成后调用hideLoadingDialog方法
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        // Returning false lets Glide show the error drawable set with error().
                        return false;
                    }
                })
                .into(binding.ivAiDrawing);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.bt_again:
                //重新生成
                onBackPressed();
                break;
            case R.id.bt_down:
                // The callback's flag is true only when the permissions are granted; otherwise the
                // tap does nothing.
                XXPermissionManager.requestPersmissionsWithoutRepeat(AiShowActivity.this,
                        true, false,
                        flag -> {
                            if (flag) {
                                if (local) {
                                    ToastUtils.showShort("本地图片，无需保存");
                                } else {
                                    //下载图片
                                    if (path != null && !path.isEmpty()) {
                                        downloadAndSaveImage(path);
                                    } else {
                                        ToastUtils.showShort("加载中，请稍后");
                                    }
                                }
                            }
                        },
                        permissions);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set right after super.onCreate.
        setDataBindingLayout(R.layout.activity_ai_show);
    }
}
