/*
 * Shows one image passed in through the "path" and "type" intent extras, and lets the user set it
 * as the system wallpaper or save it to the gallery. initView reads both extras into fields and
 * sets up the screen, and the click handlers later read path. Saving goes through a chain of
 * steps: storage permission request, confirm dialog, the ad helper's finish callback, a
 * worker-thread bitmap load, and finally a UI-thread save with a toast. Setting the wallpaper
 * loads the bitmap through a Glide target and applies it with WallpaperManager, with a loading
 * dialog open for the whole operation.
 */
package com.ixrotra.wallpaper20.ui.mime.main.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.ixrotra.wallpaper20.databinding.ActivityWallpaperShowBinding;
import com.ixrotra.wallpaper20.utils.VTBStringUtils;
import com.ixrotra.wallpaper20.utils.VTBTimeUtils;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class WallPaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, BasePresenter> {
    /**
     * Set once in initView from intent extras; onClickCallback and the save thread read path
     * afterwards, so they assume initView has already run.
     */
    private String path,type;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    public void bindEvent() {
        // One listener sends every bound click to onClickCallback, which picks the action by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        // Only the exact type "wallpaper" gets the center-cropped full image and a visible set
        // button. Any other type is shown as an avatar, with a title string, a different back icon
        // and the set button hidden.
        if (type.equals("wallpaper")){
            binding.wallImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.include.ivTitleBack.setImageResource(R.mipmap.ic_back);
            binding.icSet.setVisibility(View.VISIBLE);
        }else {
            binding.include.setTitleStr("头像");
            binding.include.ivTitleBack.setImageResource(R.mipmap.ic_back_black);
            binding.icSet.setVisibility(View.GONE);
        }
        loadImage(path);
        AdManager.getInstance().showPageAd(this);
    }

    private void loadImage(String path) {
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and
        // HIGH priority puts this display load ahead of normal-priority requests.
        Glide.with(mContext)
                .load(path)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.wallImg);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than these three fall through and are ignored.
        int id = view.getId();
        if(id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_set) {
            // Applies the image straight from path, without writing any file.
            setWallpaperFromUrlWithoutSaving(path);
        } else if (id == R.id.ic_save) {
            requestPermissionsForSaving();
        }
    }

    private void requestPermissionsForSaving() {
        // Requests read and write external storage, using the prompt text map from VTBStringUtils.
        // Only a successful result opens the save dialog; a denial ends the flow silently.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess){
                    showSaveDialog();
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void showSaveDialog() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The save starts only inside the ad helper's finish callback, so it depends on
                // that callback being invoked.
                AdManager.getInstance().showAdBeforeAction(WallPaperShowActivity.this, new AdManager.OnAdFinishListener() {
                            @Override
                            public void onFinish() {
                                saveImageToGallery();
                            }
                        });
            }
            @Override
            public void cancel() {

            }
        });
    }

    private void saveImageToGallery() {
        // Glide's submit().get() blocks until the bitmap is decoded, so the load runs on a new
        // worker thread instead of the main thread.
        Thread thread = new Thread(() -> {
            try {
                // 加载图片到 Bitmap 对象
                Bitmap bitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(path)
                        .submit()
                        .get();
                // Saving and toasting move back to the UI thread. A null bitmap skips both, so the
                // user sees no message.
                runOnUiThread(()->{
                    // 保存到图库
                    if (bitmap != null) {
                        // The file name is the value from VTBTimeUtils.currentDateParserLong()
                        // plus ".jpg". Success means only that saveImageToGalleryJPG returned a
                        // non-null result.
                        boolean isSaved = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong()+".jpg", true) != null;
                        VtbLogUtil.e("Image Saved", isSaved);
                        ToastUtils.showShort(isSaved ? "已保存至相册" : "保存失败，请重试");
                    }
                });

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                // A failed or interrupted load prints the stack trace and shows the same retry
                // message that a failed save shows.
                ToastUtils.showShort("保存失败，请重试");
            }
        });
        thread.start();
    }


    private void setWallpaperFromUrlWithoutSaving(String url) {
        showLoadingDialog();
        // Glide.with(this) ties the request to this activity's lifecycle. The SimpleTarget
        // receives the full decoded bitmap instead of a view-sized one.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        hideLoadingDialog();
                        ToastUtils.showShort("图片加载失败！");
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                            wallpaperManager.setBitmap(resource);

                            ToastUtils.showShort("壁纸设置成功");
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("设置壁纸失败，请重试");
                        }finally {
                            // The finally block closes the loading dialog whether setBitmap
                            // succeeds or throws. Load failure closes it separately in
                            // onLoadFailed.
                            hideLoadingDialog();
                        }
                    }
                });
    }


}
