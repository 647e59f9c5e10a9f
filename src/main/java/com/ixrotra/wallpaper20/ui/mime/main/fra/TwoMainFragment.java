/*
 * Hosts a tabbed pager of avatar categories plus three buttons that open the drawing screen.
 * initView creates the presenter, then initTabs builds one AvatarFragment per name from
 * WallpaperConfig, wires the pages to a ViewPager2 through a TabLayoutMediator, and sends the feed
 * request once. When queryJsonSuccess receives the feed for that URL, Gson parses it into the
 * static allAvatarList, which every instance shares. Each page that already knows its type then
 * gets its own slice through filterDataByCategory.
 */
package com.ixrotra.wallpaper20.ui.mime.main.fra;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.basecore.CoreScenes;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.wallpaper20.common.WallpaperConfig;
import com.ixrotra.wallpaper20.databinding.FraMain02Binding;
import com.ixrotra.wallpaper20.entitys.AvatarEntity;
import com.ixrotra.wallpaper20.entitys.BaiDuKeyEntity;
import com.ixrotra.wallpaper20.ui.mime.main.IResourcePresenter;
import com.ixrotra.wallpaper20.ui.mime.main.IResourceView;
import com.ixrotra.wallpaper20.ui.mime.main.ResourcePresenter;
import com.ixrotra.wallpaper20.ui.mime.main.draw.DrawStartActivity;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, IResourcePresenter> implements IResourceView {
    List<String> mTitle;
    List<Fragment> mFragmentList;

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    /**
     * Static, so it outlives this fragment and is shared by every instance; its contents change
     * only when a non-empty feed replaces them.
     */
    private static List<AvatarEntity> allAvatarList = new ArrayList<>();
    // The avatar data is requested only once per fragment
    private boolean isDataLoaded = false;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Returns a new list of the cached avatars whose type equals categoryName, in feed order; the
     * match is exact and case-sensitive, and categoryName must not be null. For cached types [A,
     * B, A] and "A" the result holds entries 0 and 2. Before any feed has been stored it returns
     * an empty list.
     */
    public static List<AvatarEntity> filterDataByCategory(String categoryName) {
        List<AvatarEntity> filteredList = new ArrayList<>();
        for (AvatarEntity avatar : allAvatarList) {
            if (categoryName.equals(avatar.getType())) {
                filteredList.add(avatar);
            }
        }
        return filteredList;
    }

    private void initTabs() {
        // The adapter, page limit, swipe setting and tab listener are set up only on the first
        // call; later calls reuse them and just rebuild the pages.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to four pages on each side alive, and swiping is turned off, so only tab
            // taps change the page.
            binding.vpTwo.setOffscreenPageLimit(4);
            binding.vpTwo.setUserInputEnabled(false);
            
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view is set by the mediator's onConfigureTab, so it must exist
                    // before any tab is selected or unselected.
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setTextColor(0xfff55885);
                    tv.setBackgroundResource(R.drawable.shape_red_r16);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setTextColor(0xff181a1c);
                    tv.setBackground(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.vpTwo.setAdapter(v2Adapter);
        }

        // Drops the previous pages before refilling, so calling initTabs again does not add
        // duplicates.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        // The flag is set as soon as the request is sent, so re-inits never request again.
        if (!isDataLoaded) {
            String url = "http://resource.appvendor.example/data/getOssUrlByDataId?dataId=ZZUFNDUY1013172310041178112";
            // presenter must already exist here; initView assigns it before calling initTabs.
            presenter.queryJson(url);
            isDataLoaded = true;
        }

        // The default indicator is removed because selection is shown by the custom tab's text
        // colour and background instead.
        binding.tabLayout.setSelectedTabIndicator(null);

        List<String> avatarNames = WallpaperConfig.getAvatarNames();
        // mTitle and mFragmentList grow in step, so index i in one matches index i in the other;
        // with three names the pager gets three pages and tab 0 is titled with the first name.
        for (int i = 0; i < avatarNames.size(); i++) {
            String avatarName = avatarNames.get(i);
            mTitle.add(avatarName);
            mFragmentList.add(AvatarFragment.newInstance(avatarName));
        }

        setData();
    }

    private void setData() {
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }

        // An earlier mediator is detached first, so two mediators never drive the same TabLayout
        // and pager at once.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.vpTwo,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            // position indexes mTitle, which holds the titles in the same order
                            // the pages were added to the adapter.
                            String tabTitle = mTitle.get(position);
                            LayoutInflater inflater = LayoutInflater.from(mContext);
                            View view = inflater.inflate(R.layout.item_tab_list, null, false);
                            TextView tv = view.findViewById(R.id.tv);
                            tv.setText(tabTitle);
                            tab.setCustomView(view);
                        }
                    });

        mMediator.attach();
        // Tells the pager that its page set changed after the adapter was refilled.
        v2Adapter.notifyDataSetChanged();
    }


    private void startDrawActivity(String title) {
        Intent intent = new Intent(mContext, DrawStartActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        presenter = new ResourcePresenter(this);
        initTabs();
        CoreManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page under the MAIN_TWO scene on every resume, not only the first one.
        CoreManager.getInstance().onPageShow(getActivity(), CoreScenes.MAIN_TWO);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // The three AI entries open the drawing screen under DrawStartActivity's titles.
        if (v.getId() == R.id.iv_ai_01) {
            startDrawActivity("AI风格艺术转换");
        } else if (v.getId() == R.id.iv_ai_02) {
            startDrawActivity("人物/风景风格滤镜");
        } else if (v.getId() == R.id.iv_ai_03) {
            startDrawActivity("AI动漫场景风格滤镜");
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> datas) {

    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        String targetUrl = "http://resource.appvendor.example/data/getOssUrlByDataId?dataId=ZZUFNDUY1013172310041178112";
        // Responses for any other URL are ignored.
        if (targetUrl.equals(url)) {
            Gson gson = new Gson();
            List<AvatarEntity> newAvatarList = gson.fromJson(json, new TypeToken<List<AvatarEntity>>(){}.getType());

            // A null or empty parse leaves the cached list as it was, so an empty feed never wipes
            // data already stored.
            if (newAvatarList != null && !newAvatarList.isEmpty()) {
                allAvatarList.clear();
                allAvatarList.addAll(newAvatarList);

                // Pages built before the response arrives get their data here, each filtered by its
                // own type; later ones (type still null) read it in their initView.
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof AvatarFragment && ((AvatarFragment) fragment).getType() != null) {
                        AvatarFragment avatarFragment = (AvatarFragment) fragment;
                        String avatarType = avatarFragment.getType();
                        List<AvatarEntity> filteredList = filterDataByCategory(avatarType);
                        avatarFragment.updateAvatarData(filteredList);
                    }
                }
            }
        }
    }
}
