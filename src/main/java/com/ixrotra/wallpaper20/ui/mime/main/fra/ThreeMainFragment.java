/*
 * Starts the photo frame flow from this tab: tapping iv_mb asks for storage access behind a
 * confirm prompt, opens an image-only picker limited to one image, and sends the chosen image's
 * path to PhotoFramesActivity. onClickCallback calls start, start wraps the picker in
 * requestStoragePermissions, and the picker's listener builds the intent. Nothing opens unless
 * both permissions are granted and an image is picked.
 */
package com.ixrotra.wallpaper20.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.lgzkmmax.xmbz.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.ixrotra.wallpaper20.databinding.FraMain03Binding;
import com.ixrotra.wallpaper20.ui.mime.main.image.PhotoFramesActivity;
import com.ixrotra.wallpaper20.utils.GlideEngine2;
import com.ixrotra.wallpaper20.utils.VTBStringUtils;

import java.util.ArrayList;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Shows a confirm prompt before asking for read and write storage access, and runs onGranted
     * once both are granted.
     */
    private void requestStoragePermissions(Runnable onGranted) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                mContext, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        // A denial does nothing: onGranted is skipped, and no failure callback
                        // exists.
                        if (isAllGranted) onGranted.run();
                    }
                },
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Opens the image picker once the permissions are granted. Selection is limited to
     * maxSelectSize, thumbnails load through GlideEngine2, and results go to listener.
     */
    private void start(int maxSelectSize, OnResultCallbackListener<LocalMedia> listener) {
        requestStoragePermissions(() -> {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(maxSelectSize)
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine2.createGlideEngine())//图片加载引擎
                    .forResult(listener);//结果回调
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on any other view do nothing.
        if (view.getId() == R.id.iv_mb) {
            start(1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // A null or empty result returns without opening anything.
                    if (result == null || result.isEmpty()) return;
                    // The limit passed to start is 1, so the first result is the only one.
                    LocalMedia displayMedia = result.get(0);

                    // 用选择的图片打开相框页面
                    String path = VTBStringUtils.getPictureSelectorPath(mContext, displayMedia);
                    Intent intent = new Intent(mContext, PhotoFramesActivity.class);
                    intent.putExtra("filePath", path);
                    intent.putExtra("num", 0);
                    startActivity(intent);
                }

                // Cancelling the picker does nothing.
                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}
