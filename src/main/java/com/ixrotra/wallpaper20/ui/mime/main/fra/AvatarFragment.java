/*
 * Lists the avatars of one category, named by the type argument, in a two-column staggered grid,
 * and opens a tapped avatar full screen. newInstance stores the category in the arguments bundle.
 * initView reads it back, fills the grid from TwoMainFragment.filterDataByCategory and creates the
 * adapter. bindEvent and updateAvatarData both use that adapter, so initView has to run before
 * either of them.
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
import com.ixrotra.wallpaper20.adapter.AvatarAdapter;
import com.ixrotra.wallpaper20.databinding.FraAvatarBinding;
import com.ixrotra.wallpaper20.entitys.AvatarEntity;
import com.ixrotra.wallpaper20.ui.mime.main.wallpaper.WallPaperShowActivity;

import java.util.List;

/**
 * Shows a two-column staggered grid of avatars. initView takes the avatars already loaded; later
 * data arrives through updateAvatarData.
 */
public class AvatarFragment extends BaseFragment<FraAvatarBinding, BasePresenter> {
    private List<AvatarEntity> avatarEntities;
    private AvatarAdapter avatarAdapter;
    /**
     * Null until initView reads the argument, so getType returns null for a page that has not been
     * built yet.
     */
    public String type;

    public static AvatarFragment newInstance(String type) {
        AvatarFragment fragment = new AvatarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // A tap passes the item's image URL as path and the fixed type avatar to the viewer
        // activity.
        avatarAdapter.setOnItemClickLitener((view, position, item) -> {
            Intent intent = new Intent(mContext, WallPaperShowActivity.class);
            intent.putExtra("path", item.getImgUrl());
            intent.putExtra("type", "avatar");
            startActivity(intent);
        });
    }

    public String getType() {
        return type;
    }

    @Override
    public void initView() {
        // getArguments is only set when the fragment comes from newInstance.
        type = getArguments().getString("type");
        avatarEntities = TwoMainFragment.filterDataByCategory(type);
        binding.rvOne.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvOne.addItemDecoration(new ItemDecorationPading(16));
        avatarAdapter = new AvatarAdapter(mContext, avatarEntities, R.layout.item_avatar);
        binding.rvOne.setAdapter(avatarAdapter);
    }

    public void updateAvatarData(List<AvatarEntity> data) {
        // Refilled in place, so the field keeps the same list object; avatarEntities is null until
        // initView has run.
        avatarEntities.clear();
        avatarEntities.addAll(data);
        avatarAdapter.addAllAndClear(avatarEntities);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_avatar;
    }
}
