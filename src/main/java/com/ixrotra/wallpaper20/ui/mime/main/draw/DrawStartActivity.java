/*
 * Entry screen for one of three image-style features. The title from the intent picks a header
 * background and a feature type, and tapping the upload button opens DrawActivity with that type
 * and title. A title that matches none of the three constants leaves type 0, which DrawActivity
 * handles with the same style set as type 1.
 */
package com.ixrotra.wallpaper20.ui.mime.main.draw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.ixrotra.wallpaper20.databinding.ActivityDrawStartBinding;

/**
 * 开始使用界面
 */
public class DrawStartActivity extends WrapperBaseActivity<ActivityDrawStartBinding, BasePresenter> {

    /**
     * Stays 0 unless initView matches the title; DrawActivity reads it as its type extra.
     */
    private int type = 0;

    // 定义常量，提高可读性
    private static final String TITLE_AI_ART_STYLE = "AI风格艺术转换";
    private static final String TITLE_PEOPLE_LANDSCAPE_FILTER = "人物/风景风格滤镜";
    private static final String TITLE_ANIME_SCENE_FILTER = "AI动漫场景风格滤镜";

    // 对应不同功能的类型编号
    private static final int TYPE_AI_ART_STYLE_NUM = 1;
    private static final int TYPE_PEOPLE_LANDSCAPE_FILTER_NUM = 2;
    private static final int TYPE_ANIME_SCENE_FILTER_NUM = 3;

    /**
     * 标题栏
     */
    private String title;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_uploadImage:
                // Forwards the resolved type and the same title, which DrawActivity uses to load
                // styles and set its toolbar.
                Intent intent = new Intent(mContext, DrawActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView() {
        // 获取从上一个Activity传递过来的标题
        title = getIntent().getStringExtra("title");
        // The title comes only from the intent; when it is absent it is null, no constant matches,
        // and neither the background nor the type is changed.
        initToolBar(title);
        // 设置返回按钮图标
        getImageViewLeft().setImageResource(R.mipmap.ic_back_black);
        // 设置中间标题文本
        binding.tvTitle.setText(title);

        // 根据标题设置顶部的背景图资源和功能类型
        if (TITLE_AI_ART_STYLE.equals(this.title)) {
            // 如果是AI风格艺术转换
            binding.ivUploadImageBg.setImageResource(R.mipmap.icon_ys_bg);
            type = TYPE_AI_ART_STYLE_NUM;
        } else if (TITLE_PEOPLE_LANDSCAPE_FILTER.equals(this.title)) {
            // 如果是人物/风景风格滤镜
            binding.ivUploadImageBg.setImageResource(R.mipmap.icon_rw_bg);
            type = TYPE_PEOPLE_LANDSCAPE_FILTER_NUM;
        } else if (TITLE_ANIME_SCENE_FILTER.equals(this.title)) {
            // 如果是AI动漫场景风格滤镜
            binding.ivUploadImageBg.setImageResource(R.mipmap.icon_dm_bg);
            type = TYPE_ANIME_SCENE_FILTER_NUM;
        }

        // The page ad is requested only after the header and type are set up.
        AdManager.getInstance().showPageAd(this);
    }

    //绑定事件
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draw_start);
    }

}
