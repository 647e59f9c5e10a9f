/*
 * Screen where the user picks one image, types a prompt, chooses a style, output size and change
 * degree, then starts an image generation task and waits for its result. startWork validates the
 * input and calls BaiDuUtil.aiPhotoCs on an IO thread to get a task id. It then starts an interval
 * that repeatedly calls BaiDuUtil.aiGetPhoto and routes each reply by task status. All
 * subscriptions share compositeDisposable, which is cleared when a task succeeds or fails and
 * disposed in onDestroy. On success, the first result image URL is passed with type and title to
 * AiShowActivity.
 */
package com.ixrotra.wallpaper20.ui.mime.main.draw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.lgzkmmax.xmbz.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.ixrotra.wallpaper20.adapter.StyleItemAdapter;
import com.ixrotra.wallpaper20.common.WallpaperConfig;
import com.ixrotra.wallpaper20.databinding.ActivityDrawBinding;
import com.ixrotra.wallpaper20.entitys.ItemStyleInfo;
import com.ixrotra.wallpaper20.entitys.LevelOneInfo;
import com.ixrotra.wallpaper20.ui.mime.main.IResourcePresenter;
import com.ixrotra.wallpaper20.utils.BaiDuUtil;
import com.ixrotra.wallpaper20.utils.GlideEngine2;
import com.ixrotra.wallpaper20.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class DrawActivity extends WrapperBaseActivity<ActivityDrawBinding, IResourcePresenter> {

    private static final String TAG = "DrawActivity";
    // 基础配置
    private static final int MAX_RETRY_COUNT = 12;
    private static final int BASE_POLL_INTERVAL = 5; // 基础轮询间隔（秒）
    private List<ItemStyleInfo> styleItemList = new ArrayList<>();
    private StyleItemAdapter itemAdapter;
    /**
     * Replaced by initStyleList with the first list entry's text and then by each selection; it is
     * sent as the style argument of aiPhotoCs.
     */
    private String style = "探索无限";
    /**
     * Index of the selected style item; its default of 0 matches the item that initStyleList marks
     * as selected first.
     */
    private int styleItemId;

    /**
     * JPEG Base64 of the chosen picture; validateInput refuses to start while this is empty, or
     * null after a failed encoding.
     */
    private String imageBase64 = "";
    // 风格转换
    private int changeDegree = 2;
    // 分辨率选择
    private int width = 1024;
    private int height = 1024;
    // 任务管理
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set from the create reply and read by every status check.
     */
    private String taskId;
    /**
     * Last task_status from a status reply; getPollingInterval reads it.
     */
    private String currentTaskStatus = ""; // 当前任务状态
    /**
     * Read from the launching intent with a default of 0; it chooses the style set and is
     * forwarded to AiShowActivity.
     */
    private int type;
    private String title;

    // 常量定义
    private static final int MAX_IMAGE_SIZE = 8192; // 最大尺寸

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.bt_start:
                // When needShowVip is true, the task starts only if useFunctionWithFirstFree
                // allows it; otherwise an ad is shown first and startWork runs from its finish
                // callback.
                if (VTBUserVipUtil.needShowVip()) {
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext)) {
                        startWork();
                    }
                } else {
                    AdManager.getInstance().showAdBeforeAction(this, new AdManager.OnAdFinishListener() {
                        @Override
                        public void onFinish() {
                            startWork();
                        }


                    });
                }
                break;
            case R.id.tv_add_img:
                selectPicture();
                break;
        }
    }

    //处理布局或逻辑
    @Override
    public void initView() {
        // Order matters: type must be read before initStyleList chooses a style set, and the list
        // must be filled before setupStyleRecyclerView hands it to the adapter.
        initTypeAndTitle();
        initTextWatcher();
        initResolutionButtons();
        initStyleList();
        setupStyleRecyclerView();
        AdManager.getInstance().showBannerAd(this,binding.container5);
    }


    //绑定事件
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 启动AI生成任务
     */
    private void startWork() {
        if (!validateInput()) return;

        // The overlay appears only after validation passes; the create-error, success and failure
        // paths hide it again.
        binding.clAiIng.setVisibility(View.VISIBLE);
        Disposable createTaskDisposable = createTaskObservable();
        compositeDisposable.add(createTaskDisposable);
    }

    /*
      创建任务Observable
     */
    private Disposable createTaskObservable() {
        // The request runs on an IO thread. Any exception thrown here, including JSON parsing in
        // handleApiResponse, reaches the error callback, which toasts its message and hides the
        // overlay. A task id emitted through onNext starts polling on the main thread.
        return Observable.create((ObservableEmitter<String> emitter) -> {
                    String apiResponse = BaiDuUtil.aiPhotoCs(mContext, binding.etText.getText().toString(), style, width, height, imageBase64, changeDegree);
                    Log.i(TAG, "API Response: " + apiResponse);
                    handleApiResponse(emitter, apiResponse);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startTaskPolling, e -> {
                    ToastUtils.showShort(e.getMessage());
                    binding.clAiIng.setVisibility(View.GONE);
                });
    }

    /*
      Base64编码
     */
    private String encodeImageToBase64(Bitmap bitmap) {
        // Returns null for a null bitmap or when encoding fails; Base64.DEFAULT output contains
        // line breaks.
        if (bitmap == null) return null;
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.e(TAG, "Base64 encoding failed", e);
            return null;
        }
    }

    /*
      处理API网络请求
     */
    private void handleApiResponse(ObservableEmitter<String> emitter, String apiResponse) throws Exception {
        // Any reply containing the text error_msg is treated as a rejection. The msg of each
        // error_detail entry is joined line by line, with a fixed text when msg is missing; if
        // there is no error_detail, the top-level error_msg is used. The stream then fails with
        // that text.
        if (apiResponse.contains("error_msg")) {
            Log.w(TAG, "API 错误: " + apiResponse);
            JSONObject errorJson = new JSONObject(apiResponse);
            StringBuilder errorMsg = new StringBuilder("审核失败：\n");
            JSONArray errorDetail = errorJson.optJSONArray("error_detail");
            if (errorDetail != null) {
                for (int i = 0; i < errorDetail.length(); i++) {
                    JSONObject detail = errorDetail.getJSONObject(i);
                    errorMsg.append(detail.optString("msg", "违规内容")).append("\n");
                }
            } else {
                errorMsg.append(errorJson.optString("error_msg", "未知错误"));
            }
            emitter.onError(new RuntimeException(errorMsg.toString()));
        } else {
            // Otherwise data.task_id must be present, or getJSONObject or getString throws and the
            // stream fails.
            JSONObject jsonObject = new JSONObject(apiResponse);
            JSONObject data = jsonObject.getJSONObject("data");
            emitter.onNext(data.getString("task_id"));
        }
    }

    /*
      启动任务轮询
     */
    private void startTaskPolling(String taskId) {
        // Kept in a field because each polling tick reads it.
        this.taskId = taskId;
        Disposable pollingDisposable = createPollingObservable();
        compositeDisposable.add(pollingDisposable);
    }

    /**
     * 创建轮询Observable
     */

    private Disposable createPollingObservable() {
        // Emits at once and then every getPollingInterval() seconds. The interval is read only
        // once, at subscription; with an empty status, as on the first run, that gives
        // BASE_POLL_INTERVAL, 5 seconds. Ticks continue until compositeDisposable is cleared or
        // disposed.
        return Observable.interval(0, getPollingInterval(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        tick -> checkTaskStatus(),
                        this::handlePollingError
                );
    }

    /**
     * 检查任务状态
     */
    private void checkTaskStatus() {
        // Each tick starts its own request on an IO thread, so a slow reply can overlap the next
        // tick. Errors here only log and toast; the interval keeps ticking.
        Disposable disposable = Observable.fromCallable(() -> BaiDuUtil.aiGetPhoto(mContext, taskId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleTaskResponse,
                        this::handlePollingError
                );
        // Added to the shared container so that clear() on success or failure also cancels checks
        // still in flight.
        compositeDisposable.add(disposable);
    }

    /**
     * 处理任务响应
     */
    private void handleTaskResponse(String jsonRsp) {
        try {
            LevelOneInfo levelOneInfo = GsonUtils.fromJson(jsonRsp, LevelOneInfo.class);
            // A null parse result or missing data only toasts; polling goes on with the next tick.
            if (levelOneInfo == null || levelOneInfo.getData() == null) {
                ToastUtils.showShort("无效响应");
                return;
            }
            currentTaskStatus = levelOneInfo.getData().getTask_status();
            // A null task_status throws in the string switch and is caught below, so it is only
            // logged. Any other status, such as RUNNING or WAIT, counts as pending and polling
            // continues.
            switch (currentTaskStatus) {
                case "SUCCESS":
                    handleSuccessStatus(levelOneInfo);
                    break;
                case "FAILED":
                    handleFailedStatus(levelOneInfo);
                    break;
                default:
                    handlePendingStatus();
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "JSON解析错误", e);
        }
    }

    /*
     * 处理成功状态
     * */
    private void handleSuccessStatus(LevelOneInfo levelOneInfo) {
        // Clearing stops the interval and any pending checks before navigating. clear rather than
        // dispose keeps the container usable for a later start.
        compositeDisposable.clear();
        binding.clAiIng.setVisibility(View.GONE);

        // 增加安全判断
        try {
            List<LevelOneInfo.Data.SubTaskResult> resultList = levelOneInfo.getData().getSub_task_result_list();
            // Only the first sub-task's first final image is used; null or empty lists throw and
            // are caught below with a toast.
            String imgUrl = resultList.get(0).getFinal_image_list().get(0).getImg_url();

            Intent intent = new Intent(DrawActivity.this, AiShowActivity.class)
                    .putExtra("type", type)
                    .putExtra("title", title)
                    .putExtra("path", imgUrl);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "图片URL解析失败", e);
            ToastUtils.showShort("图片加载失败");
        }
    }

    /*
     * 处理处理中状态
     * */
    private void handlePendingStatus() {
    }

    /*
     * 处理失败状态
     * */
    private void handleFailedStatus(LevelOneInfo levelOneInfo) {
        // Stops polling first. The generic toast is followed by one based on the first sub-task's
        // error code; for example, 501 shows the text-review message, and an unlisted code such as
        // 300 shows the number itself.
        compositeDisposable.clear();
        ToastUtils.showShort("生成失败");

        List<LevelOneInfo.Data.SubTaskResult> resultList = levelOneInfo.getData().getSub_task_result_list();
        if (resultList != null && !resultList.isEmpty()) {
            int errorCode = resultList.get(0).getSub_task_error_code();

            // 根据 AI 错误代码提供更具体的反馈
            switch (errorCode) {
                case 501: // 文本审核失败
                    ToastUtils.showShort("文本审核失败：可能包含不合规内容");
                    break;
                case 201: // 模型生成失败
                    ToastUtils.showShort("模型生成失败：请稍后重试");
                    break;
                default:
                    ToastUtils.showShort("任务失败，错误代码：" + errorCode);
                    break;
            }
        } else {
            ToastUtils.showShort("任务失败");
        }

        binding.clAiIng.setVisibility(View.GONE);
    }

    /*
      处理轮询错误
     */
    private void handlePollingError(Throwable throwable) {
        // Used for interval errors and for single status-check failures; it neither stops polling
        // nor hides the overlay.
        Log.e(TAG, "轮询错误", throwable);
        ToastUtils.showShort("状态检查失败");
    }

    /**
     * 输入验证
     */
    private boolean validateInput() {
        String text = binding.etText.getText().toString().trim();

        // The trimmed length must be 5 to 100, while the live counter counts untrimmed text; for
        // example, "   abcd   " shows 10/100 but is rejected as 4 characters.
        if (text.length() < 5 || text.length() > 100) {
            ToastUtils.showShort("请输入5-100个字符");
            return false;
        }
        if (TextUtils.isEmpty(imageBase64)) {
            ToastUtils.showShort("请选择图片");
            return false;
        }
        return true;
    }

    /*
      图片选择
     */
    private void selectPicture() {
        // Asks for storage read and write permission behind a confirmation popup; the picker opens
        // only when permission is granted, and a refusal does nothing further.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean hasPermission) {
                        if (hasPermission) {
                            openImagePicker();
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /*
      打开图片选择器
     */
    private void openImagePicker() {
        // Allows one image and no camera tile; cancelling keeps whatever image was chosen before.
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).isDisplayCamera(false).setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                handleSelectedImage(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /*
      处理选择后的图片
     */
    private void handleSelectedImage(ArrayList<LocalMedia> result) {
        // Only the first selected item is used; if the file fails to decode, the previous preview
        // and imageBase64 stay in place.
        if (result == null || result.isEmpty()) return;
        String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
        Bitmap original = processSelectedImage(path);

        if (original != null) {
            // May store null when encoding fails, which validateInput then treats as no image.
            imageBase64 = encodeImageToBase64(original);
            // The preview is loaded from the file path, not from the possibly rescaled bitmap.
            Glide.with(mContext).load(path).into(binding.ivImg);
        }
    }

    /*
      图片处理逻辑
     */
    private Bitmap processSelectedImage(String path) {
        try {
            Bitmap originalBitmap = BitmapFactory.decodeFile(path);
            if (originalBitmap == null) return null;

            //  尺寸校验
            int width = originalBitmap.getWidth();
            // These locals shadow the output width and height fields, which are not changed here.
            int height = originalBitmap.getHeight();

            // Out-of-range images go through resizeBitmap, which scales the longer side to exactly
            // MAX_IMAGE_SIZE: 10000x5000 becomes 8192x4096, and 10x20 is scaled up to 4096x8192.
            if (width < 15 || height < 15 || Math.max(width, height) > MAX_IMAGE_SIZE) {
                return resizeBitmap(originalBitmap);
            }
            return originalBitmap;
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "OOM while processing image", e);
            return null;
        }
    }

    /*配置风格列表
     *
     * */
    private void initStyleList() {
        // Types 0 and 1 share the first style set. Any other type leaves the list empty, so no
        // default is chosen and style keeps its initial text.
        switch (type) {
            case 1:
            case 0:
                populateStyleList(WallpaperConfig.styleIcons01, WallpaperConfig.styleNames01);
                break;
            case 2:
                populateStyleList(WallpaperConfig.styleIcons02, WallpaperConfig.styleNames02);
                break;
            case 3:
                populateStyleList(WallpaperConfig.styleIcons03, WallpaperConfig.artistNames);
                break;
        }

        //设置默认的
        if (!styleItemList.isEmpty()) {
            styleItemList.get(0).setSelect(true);
            style = styleItemList.get(0).getText();
        }
    }

    /*填充风格列表
     *
     * */
    private void populateStyleList(int[] resIds, String[] names) {
        // names needs at least as many entries as resIds, or the indexing throws.
        for (int i = 0; i < resIds.length; i++) {
            styleItemList.add(new ItemStyleInfo(resIds[i], names[i], true));
        }
    }

    /*设置RecyclerView
     *
     * */
    private void setupStyleRecyclerView() {
        // The grid uses four columns, and each click passes the adapter position to
        // updateSelectedStyle.
        itemAdapter = new StyleItemAdapter(mContext, styleItemList, R.layout.style_item_info);
        binding.rvStyle2.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvStyle2.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickLitener((view, position, itemInfo) -> updateSelectedStyle(position));
    }

    /*更新选中风格
     *
     * */
    @SuppressLint("NotifyDataSetChanged")
    private void updateSelectedStyle(int newPosition) {
        // Reselecting the current item does nothing; otherwise the old flag is cleared, the new
        // one set and the whole list redrawn.
        if (styleItemId == newPosition) return;

        ItemStyleInfo previousItem = styleItemList.get(styleItemId);
        previousItem.setSelect(false);

        ItemStyleInfo newItem = styleItemList.get(newPosition);
        newItem.setSelect(true);

        styleItemId = newPosition;
        itemAdapter.notifyDataSetChanged();

        style = newItem.getText();
        VtbLogUtil.d(TAG, "Selected style: " + style);
    }

    /**
     * 获取动态轮询间隔
     */
    private long getPollingInterval() {
        switch (currentTaskStatus) {
            case "RUNNING":
                return 10; // 运行中
            case "WAIT":
                return 15; // 等待中增加间隔
            default:
                return BASE_POLL_INTERVAL;
        }
    }

    /*
     * 分辨率和风格程度选择处理
     * */
    private void initResolutionButtons() {
        // One listener serves both groups of buttons; unchecked events are skipped, so each change
        // is applied once, for the button that became checked.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (!isChecked) return;
            int id = buttonView.getId();
            handleResolutionSelection(id);
        };

        // 绑定所有 RadioButton
        binding.rbResolution1.setOnCheckedChangeListener(listener);
        binding.rbResolution2.setOnCheckedChangeListener(listener);
        binding.rbResolution3.setOnCheckedChangeListener(listener);
        binding.rbDegree1.setOnCheckedChangeListener(listener);
        binding.rbDegree2.setOnCheckedChangeListener(listener);
        binding.rbDegree3.setOnCheckedChangeListener(listener);
    }

    /*
     * 处理分辨率和程度选择逻辑
     * */
    private void handleResolutionSelection(int checkedId) {
        // Resolution buttons set both output dimensions and degree buttons set changeDegree; the
        // field defaults, 1024x1024 and 2, match the first option of each group.
        switch (checkedId) {
            case R.id.rb_resolution1:
                width = 1024;
                height = 1024;
                break;
            case R.id.rb_resolution2:
                width = 2048;
                height = 2048;
                break;
            case R.id.rb_resolution3:
                width = 2560;
                height = 1440;
                break;
            case R.id.rb_degree1:
                changeDegree = 2;
                break;
            case R.id.rb_degree2:
                changeDegree = 5;
                break;
            case R.id.rb_degree3:
                changeDegree = 9;
                break;
        }
    }

    /*
     * 图片尺寸调整
     * */
    private Bitmap resizeBitmap(Bitmap bitmap) {
        // Aspect ratio is kept, and the int casts truncate each side.
        float ratio = MAX_IMAGE_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_draw);

    }

    @Override
    protected void onDestroy() {
        // Disposed before super so that create and polling callbacks stop and no longer reach the
        // binding; anything added to a disposed container is disposed at once.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 类型和标题
     */
    private void initTypeAndTitle() {
        // Defaults to 0 when absent, which loads the same styles as type 1; title may be null.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_black);
    }

    /**
     * 添加文本监听
     */
    private void initTextWatcher() {
        binding.etText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                int count = s.length();
                // The counter uses the raw length, spaces included; 100 matches the upper bound
                // that validateInput applies to trimmed text.
                binding.tvCount.setText(count + "/100");
            }
        });
    }

    /**
     * Empty defaults, so the watcher above overrides only afterTextChanged.
     */
    private abstract static class TextWatcherAdapter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
