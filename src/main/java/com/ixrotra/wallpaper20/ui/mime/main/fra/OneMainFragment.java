/*
 * Hosts the home screen: a banner of up to five random wallpapers above category tabs, each tab a
 * WallpaperFragment paged in a ViewPager2. initView creates the presenter, sets up an empty banner
 * and builds the tabs, which also sends the single feed request. When the JSON for that URL
 * arrives, queryJsonSuccess stores the parsed list in the static allWallpaperList, refills the
 * banner and pushes each built page its category slice. filterDataByCategory reads that same
 * static list, so pages created later can fetch their data themselves.
 */
package com.ixrotra.wallpaper20.ui.mime.main.fra;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.basecore.PageKey;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.wallpaper20.adapter.ImageBannerAdapter;
import com.ixrotra.wallpaper20.common.WallpaperConfig;
import com.ixrotra.wallpaper20.databinding.FraMain01Binding;
import com.ixrotra.wallpaper20.entitys.BaiDuKeyEntity;
import com.ixrotra.wallpaper20.entitys.WallpaperEntity;
import com.ixrotra.wallpaper20.ui.mime.main.IResourcePresenter;
import com.ixrotra.wallpaper20.ui.mime.main.IResourceView;
import com.ixrotra.wallpaper20.ui.mime.main.ResourcePresenter;
import com.ixrotra.wallpaper20.ui.mime.main.wallpaper.WallPaperShowActivity;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, IResourcePresenter> implements IResourceView {
    List<Fragment> mFragmentList;
    List<String> mTitle;
    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;
    private ImageBannerAdapter bannerAdapter;
    /**
     * Static, so the data outlives this fragment instance and is shared by every caller of
     * filterDataByCategory; it is replaced in place on each non-empty response.
     */
    private static List<WallpaperEntity> allWallpaperList = new ArrayList<>(); // 存储所有壁纸数据
    /**
     * Once set, this fragment sends the feed request no more.
     */
    private boolean isDataLoaded = false; // 标记数据是否已加载

    /**
     * 根据分类过滤壁纸数据
     */
    public static List<WallpaperEntity> filterDataByCategory(String category) {
        // Builds a fresh list on each call, keeping source order: with stored types A, B, A and
        // category A it returns the first and third items. A null category throws, and entities
        // with a null type never match.
        List<WallpaperEntity> filteredList = new ArrayList<>();
        for (WallpaperEntity entity : allWallpaperList) {
            if (category.equals(entity.getType())) {
                filteredList.add(entity);
            }
        }
        return filteredList;
    }

    private void initTabs() {
        // The adapter, tab listener and pager settings are created only on the first call; later
        // calls reuse them and only rebuild the pages.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Up to four neighbouring pages stay alive on each side, and swiping is disabled, so
            // pages change only through the tabs.
            binding.vpOne.setOffscreenPageLimit(4);
            binding.vpOne.setUserInputEnabled(false);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // getCustomView relies on the item_tab_list view set in setData; the selected
                    // tab gets a highlight colour and background that onTabUnselected removes.
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setTextColor(0xFFF55885);
                    tv.setBackgroundResource(R.drawable.shape_red_r16);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setTextColor(0xFF181A1C);
                    tv.setBackground(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.vpOne.setAdapter(v2Adapter);
        }

        // Old pages are dropped before new ones are added, so a repeated call does not duplicate
        // tabs.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        // 隐藏选中指示条
        binding.tabLayout.setSelectedTabIndicator(null);


        // 只在首次加载时获取数据
        if (!isDataLoaded) {
            // This exact string is also matched in queryJsonSuccess; changing one without the
            // other drops the response.
            String wallpaperUrl = "http://resource.example/data/getOssUrlByDataId?dataId=WJJGALFZ1031628920266698752";
            presenter.queryJson(wallpaperUrl);
            // Set when the request is sent, not when it succeeds, so this instance does not send
            // it again even if it fails.
            isDataLoaded = true;
        }

        List<String> categories = WallpaperConfig.getCategoryNames();

        for (int i = 0; i < categories.size(); i++) {
            String categoryName = categories.get(i);
            mTitle.add(categoryName);
            // 创建Fragment并设置分类类型
            WallpaperFragment fragment = WallpaperFragment.newInstance(categoryName);
            mFragmentList.add(fragment);
        }

        setData();
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private void setData() {
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }

        // The previous mediator is detached before a new one is attached, so the tab layout is
        // bound to the pager only once.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.vpOne, (tab, position) -> {
            // mTitle and mFragmentList are filled in the same loop, so position indexes both the
            // same way.
            String content = mTitle.get(position);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, null, false);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(content);
            tab.setCustomView(view);
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    private void setupBanner() {
        // Starts empty, and auto looping is off; queryJsonSuccess supplies the items.
        bannerAdapter = new ImageBannerAdapter(new ArrayList<>());
        binding.banner.addBannerLifecycleObserver(mContext)
                .setAdapter(bannerAdapter)
                .isAutoLoop(false)
                .setIndicatorSelectedColor(0xFFFFFFFF);

        // 添加点击跳转到WallPaperShowActivity
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The cast relies on the banner holding the WallpaperEntity items given to it in
                // queryJsonSuccess.
                WallpaperEntity clickedItem = (WallpaperEntity) data;
                Intent intent = new Intent(mContext, WallPaperShowActivity.class);
                intent.putExtra("type", "wallpaper");
                intent.putExtra("path", clickedItem.getUrl());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Created first because initTabs sends the request through it, and setupBanner runs before
        // initTabs so bannerAdapter exists when a response arrives.
        presenter = new ResourcePresenter(this);
        setupBanner();
        initTabs();
    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public void queryJsonSuccess(String url, String json) {
        // Responses for any other URL are ignored.
        if ("http://resource.example/data/getOssUrlByDataId?dataId=WJJGALFZ1031628920266698752".equals(url)) {
            // 解析JSON数据
            Gson gson = new Gson();
            Type listType = new TypeToken<List<WallpaperEntity>>() {
            }.getType();
            List<WallpaperEntity> wallpaperList = gson.fromJson(json, listType);

            // A null or empty result leaves the stored data, banner and pages as they were.
            if (wallpaperList != null && !wallpaperList.isEmpty()) {
                // 存储所有数据
                allWallpaperList.clear();
                allWallpaperList.addAll(wallpaperList);

                // 从全部数据中随机抽取5个数据作为banner数据
                List<WallpaperEntity> bannerData = getRandomBannerData(wallpaperList);
                bannerAdapter.updateData(bannerData);

                // Jumps to the first banner item without animation after the items change.
                binding.banner.setCurrentItem(0, false);

                // 为每个分类的Fragment设置数据
                // Pages not built yet (type still null) read the stored data in their initView.
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof WallpaperFragment && ((WallpaperFragment) fragment).getType() != null) {
                        WallpaperFragment wallpaperFragment = (WallpaperFragment) fragment;
                        // 根据分类过滤数据并更新
                        List<WallpaperEntity> filteredData = filterDataByCategory(wallpaperFragment.getType());
                        wallpaperFragment.updateData(filteredData);
                    }
                }
            }
        }
    }

    /**
     * 从壁纸列表中随机抽取指定数量的数据作为banner数据
     */
    private List<WallpaperEntity> getRandomBannerData(List<WallpaperEntity> wallpaperList) {
        // Copied so shuffling never reorders the caller's list; the returned subList is a view of
        // this copy.
        List<WallpaperEntity> bannerData = new ArrayList<>(wallpaperList);

        // 如果数据太少，直接返回
        if (bannerData.size() <= 1) {
            return bannerData;
        }

        Collections.shuffle(bannerData);
        // Example: 12 items are shuffled and the first 5 returned; 3 items are returned whole in
        // shuffled order; 0 or 1 item is returned unshuffled.
        return bannerData.subList(0, Math.min(bannerData.size(), 5));
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> resultEn) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the HOME page on every resume.
        BaseCoreManager.getInstance().onPageShow(getActivity(), PageKey.HOME);
    }
}
