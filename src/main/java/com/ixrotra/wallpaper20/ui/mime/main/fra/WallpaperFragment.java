/*
 * Displays wallpapers of one type in a three-column staggered grid and opens WallPaperShowActivity
 * for the tapped item, passing its URL as the path.
 */
package com.ixrotra.wallpaper20.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.ixrotra.wallpaper20.adapter.WallpaperAdapter;
import com.ixrotra.wallpaper20.databinding.FraWallpaperBinding;
import com.ixrotra.wallpaper20.entitys.WallpaperEntity;
import com.ixrotra.wallpaper20.ui.mime.main.wallpaper.WallPaperShowActivity;

import java.util.List;

/**
 * One staggered grid of wallpapers for a single type. initView takes its items from the feed
 * already loaded; updateData replaces them when the feed arrives later.
 */
public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {
    public String type;

    private WallpaperAdapter adapter;

    private List<WallpaperEntity> imgList;

    public static WallpaperFragment newInstance(String type) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        // The type is stored in the arguments bundle, where initView reads it back.
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Each tap starts the viewer with the fixed type "wallpaper" and the item's URL; adapter
        // is created in initView, so that must run before this.
        adapter.setOnItemClickLitener((view, position, item) -> {
            Intent intent = new Intent(mContext, WallPaperShowActivity.class);
            intent.putExtra("type", "wallpaper");
            intent.putExtra("path", item.getUrl());
            mContext.startActivity(intent);
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    public String getType() {
        return type;
    }

    @Override
    public void initView() {
        type = getArguments().getString("type");
        // The items come from OneMainFragment's filterDataByCategory, and this same list object is
        // then handed to the adapter.
        imgList = OneMainFragment.filterDataByCategory(type);
        binding.rvOne.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rvOne.addItemDecoration(new ItemDecorationPading(20));
        adapter = new WallpaperAdapter(mContext, imgList, R.layout.item_wallpaper);
        binding.rvOne.setAdapter(adapter);
    }

    public void updateData(List<WallpaperEntity> dataList) {
        // Requires initView to have run, since imgList and adapter are created there; imgList's
        // contents are replaced in place rather than the field being reassigned.
        imgList.clear();
        imgList.addAll(dataList);
        adapter.addAllAndClear(imgList);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }
}
