/*
 * Binds wallpaper entities into list rows by loading each item's URL into the row's ImageView with
 * Glide.
 */
package com.ixrotra.wallpaper20.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixrotra.wallpaper20.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private int type;
    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> data, int type) {
        super(context, data, type);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.iv_image);
        // The URL is trimmed before loading, so a null URL throws; unlike the avatar list, no
        // priority or disk cache strategy is set, so Glide's defaults apply.
        Glide.with(context).load(mDatas.get(position).getUrl().trim()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(ivImage);
    }
}
