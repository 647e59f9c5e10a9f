/*
 * Places a chosen photo inside a poster template and saves the result as an image. initView reads
 * the template index and photo path from the intent, builds the horizontal thumbnail list, and
 * inflates a template layout whose background and photo slot it fills. Tapping a thumbnail swaps
 * only the background. Saving runs as a chain: a confirm dialog, then the storage permission
 * prompt, then the sticker view is written to a PNG. Its path is returned to the caller with
 * RESULT_OK and the activity closes.
 */
package com.ixrotra.wallpaper20.ui.mime.main.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.ixrotra.wallpaper20.adapter.TemplateIconAdapter;
import com.ixrotra.wallpaper20.common.WallpaperConfig;
import com.ixrotra.wallpaper20.databinding.ActivityPhotoFramesBinding;
import com.ixrotra.wallpaper20.utils.VTBStringUtils;
import com.ixrotra.wallpaper20.utils.VTBTimeUtils;
import com.ixrotra.wallpaper20.widget.view.ImgPingJieItemView;

import java.io.File;
import java.util.List;

public class PhotoFramesActivity extends WrapperBaseActivity<ActivityPhotoFramesBinding, BasePresenter> {

    /**
     * Background image of the inflated template; addImagePingJieViewOne sets it and the thumbnail
     * click handler replaces its image.
     */
    private ImageView layoutImageView;

    private String filePath;
    /**
     * Index taken from the "num" extra; it is -1 when the extra is absent.
     */
    private int templateIndex;
    private String fileName;

    private List<Integer> templateList;

    private ImgPingJieItemView imgPingJieItemViewOne;
    private TemplateIconAdapter templateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_frames);
    }


    private void addImagePingJieViewOne(int layoutId) {
        // Inflated with the container as parent only for its layout params and not attached yet;
        // it is added after the container is cleared.
        View includeViewOne = getLayoutInflater().inflate(layoutId, binding.layoutImg, false);
        layoutImageView = includeViewOne.findViewById(R.id.iv_layout);
        imgPingJieItemViewOne = includeViewOne.findViewById(R.id.item_pingjie_one);

        // templateIndex comes from the "num" extra and must be a valid index into
        // templateBackgrounds.
        layoutImageView.setImageResource(WallpaperConfig.templateBackgrounds.get(templateIndex));

        // Clearing first keeps exactly one template inside the container.
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(includeViewOne);
        // The bitmap is loaded 50 ms later, after the view has been added; a null or empty path
        // skips loading and leaves the slot without a bitmap.
        imgPingJieItemViewOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(filePath)) {
                    Bitmap bitmap = ImageUtils.getBitmap(filePath);
                    imgPingJieItemViewOne.setBitmap(bitmap);
                }
            }
        }, 50);
    }


    public void initRecyclerView() {
        // Thumbnails and backgrounds are matched by position, so the two lists in WallpaperConfig
        // must keep the same length and order.
        templateList = WallpaperConfig.templateThumbnails;
        templateAdapter = new TemplateIconAdapter(mContext, templateList, R.layout.item_photo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvPhotoXk.setLayoutManager(layoutManager);
        binding.rvPhotoXk.setAdapter(templateAdapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Only the background image changes; templateIndex and the loaded photo stay as they are.
        templateAdapter.setOnItemClickLitener((view, position, model) -> {
            int res = WallpaperConfig.templateBackgrounds.get(position);
            layoutImageView.setImageResource(res);
        });
    }

    @Override
    public void initView() {
        binding.includeTemplate.setTitleStr("海报模板");
        binding.includeTemplate.ivTitleBack.setImageResource(R.mipmap.ic_back_black);
        binding.includeTemplate.tvTitleRight.setVisibility(View.VISIBLE);
        binding.includeTemplate.tvTitleRight.setText("保存");

        templateIndex = getIntent().getIntExtra("num", -1);
        filePath = getIntent().getStringExtra("filePath");

        // Runs before the path check, so templateAdapter exists even when the activity finishes
        // early.
        initRecyclerView();
        // Only null is rejected here; an empty path gets past this check and the delayed loader
        // then skips the bitmap.
        if (filePath == null) {
            ToastUtils.showShort("图片路径为空");
            finish();
            return;
        }

        addImagePingJieViewOne(R.layout.vbp_layout_template_01);
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_back) {
            finish();
        } else if (viewId == R.id.tv_title_right) {
            showSaveConfirmationDialog();
        }
    }

    /**
     * Shows a confirm prompt for storage read and write, then runs onGranted once the permission
     * listener reports them granted.
     */
    private void requestStoragePermissions(Runnable onGranted) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        // A denied request runs nothing, so no save takes place.
                        if (isSuccess) onGranted.run();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void showSaveConfirmationDialog() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存",
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Confirming does not save directly; it first asks for storage permission
                        // and saves only if that is granted.
                        requestStoragePermissions(() -> saveConfirmed());
                    }

                    @Override
                    public void cancel() {
                    }

                    private void saveConfirmed() {
                        saveBitmap();
                    }
                });
    }

    private void saveBitmap() {
        // The file name is the current date string from VTBTimeUtils plus ".png". It is placed in
        // the base folder that VtbFileUtil returns for the given folder name.
        String basePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        String fileName = VTBTimeUtils.getNowDate() + ".png";
        File file = new File(basePath, fileName);
        binding.sticker.save(file);

        Intent intent = new Intent();
        // The returned "image" extra is the same path the sticker view was saved to, built by
        // joining the folder and the file name with a slash.
        intent.putExtra("image", basePath + "/" + fileName);
        ToastUtils.showShort("保存成功");
        setResult(RESULT_OK, intent);
        finish();
    }
}
