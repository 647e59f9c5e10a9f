package com.ixrotra.wallpaper20.ui.mime.main.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.lIiu4e28I.Lu4e281u4e281u4e28I;
import com.bumptech.glide.load.LlLI1.ILL;
import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.I1I_2;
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

/**
 * Shows one image named by the "path" extra. A "type" of "wallpaper" fills the view by cropping
 * and offers the set-as-wallpaper button. Any other type is shown under a fixed title with that
 * button hidden.
 */
public class WallPaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, BasePresenter> {
    private String path,type;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The set and save actions below both reuse this path, so it is read once here.
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        // The intent must carry a "type" extra, because equals is called on it directly.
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
        I1I_2.I丨L().ILL(this);
    }

    private void loadImage(String path) {
        ILil_2.I11li1(mContext)
                .lI丨lii(path)
                .ILL丨Ii(Iu4e28iL.HIGH)
                .l丨Li1LL(ILL.IL1Iii)
                .iI丨1LI(binding.wallImg);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if(id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_set) {
            // Decodes the image straight from the path into the wallpaper, so no copy is written
            // to storage.
            setWallpaperFromUrlWithoutSaving(path);
        } else if (id == R.id.ic_save) {
            requestPermissionsForSaving();
        }
    }

    private void requestPermissionsForSaving() {
        // Asks for storage read and write access. The save dialog opens only when the result
        // reports success; a refusal ends silently.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuc) {
                if (isSuc){
                    showSaveDialog();
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void showSaveDialog() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Saving starts only from this callback, never directly from the dialog's confirm.
                I1I_2.I丨L().lIi丨I(WallPaperShowActivity.this, new I1I_2.Lu4e281u4e281u4e28I() {
                            @Override
                            public void IL1Iii() {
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
        // get() blocks until the image is decoded, so the load runs on its own thread and the
        // gallery write is posted back to the UI thread.
        Thread thread = new Thread(() -> {
            try {
                // 加载图片到 Bitmap 对象
                Bitmap bitmap = ILil_2.I11li1(mContext)
                        .l丨Li1LL()
                        .丨1丨iIl(path)
                        .丨IillIi()
                        .get();
                // A null bitmap skips both the write and the success message.
                runOnUiThread(()->{
                    // 保存到图库
                    if (bitmap != null) {
                        // The file name is the value of currentDateParserLong() plus ".jpg", so
                        // saves that differ in that value get separate files.
                        boolean isSaved = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong()+".jpg", true);
                        VtbLogUtil.e("Image Saved", isSaved);
                        ToastUtils.showShort("已保存至相册");
                    }
                });

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                ToastUtils.showShort("保存失败，请重试");
            }
        });
        thread.start();
    }


    /**
     * The loading dialog shown here must be hidden on every outcome: the failure callback and the
     * finally block below both do so.
     */
    private void setWallpaperFromUrlWithoutSaving(String url) {
        showLoadingDialog();
        ILil_2.I11li1(this)
                .l丨Li1LL()
                .丨1丨iIl(url)
                .Liil1L1l(new Lu4e281u4e281u4e28I<Bitmap>() {
                    @Override
                    public void Ilil(Drawable errorDrawable) {
                        hideLoadingDialog();
                        ToastUtils.showShort("图片加载失败！");
                    }

                    @Override
                    public void ILil(Bitmap resource, com.bumptech.glide.LlLI1.ILu4e28u4e28l.ILil_2<? super Bitmap> transition) {
                        try {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                            // setBitmap can throw IOException, which becomes a failure message
                            // instead of ending the callback.
                            wallpaperManager.setBitmap(resource);

                            ToastUtils.showShort("壁纸设置成功");
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("设置壁纸失败，请重试");
                        }finally {
                            hideLoadingDialog();
                        }
                    }
                });
    }


}
