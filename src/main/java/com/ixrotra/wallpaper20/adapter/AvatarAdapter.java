/*
 * Binds avatar entities into list rows by loading each item's image URL into the row's ImageView
 * with Glide.
 */
package com.ixrotra.wallpaper20.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixrotra.wallpaper20.entitys.AvatarEntity;

import java.util.List;

public class AvatarAdapter extends BaseRecylerAdapter<AvatarEntity> {
    private int type;
    private Context context;

    public AvatarAdapter(Context context, List<AvatarEntity> data, int type) {
        super(context, data, type);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.iv_image);
        // The URL is trimmed before loading, so a null URL throws here. The error drawable doubles
        // as the placeholder, and DiskCacheStrategy.ALL keeps both the source and the transformed
        // image on disk.
        Glide.with(context).load(mDatas.get(position).getImgUrl().trim()).priority(Priority.HIGH).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
    }
}
