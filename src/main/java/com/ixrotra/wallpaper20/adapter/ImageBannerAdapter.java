/*
 * Feeds wallpaper entities to a banner widget: each page inflates banner_image, and onBindView has
 * Glide load the entity's URL into its ImageView.
 */
package com.ixrotra.wallpaper20.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lgzkmmax.xmbz.R;
import com.ixrotra.wallpaper20.entitys.WallpaperEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<WallpaperEntity, ImageBannerAdapter.BannerViewHolder> {
    public ImageBannerAdapter(List<WallpaperEntity> mDatas) {
        super(mDatas);
    }

    public void updateData(List<WallpaperEntity> list) {
        // Contents are copied into the adapter's own list rather than replacing it. Because clear
        // runs first, passing that same list object would leave the banner empty.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BannerViewHolder holder, WallpaperEntity data, int position, int size) {
        // The same error drawable serves as placeholder while loading and as the fallback when the
        // load fails.
        Glide.with(holder.itemView).load(data.getUrl()).error(R.drawable.ic_base_error).placeholder(R.drawable.ic_base_error).into(holder.imageView);

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image,parent,false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // Keeps the ImageView with id image from banner_image, so onBindView needs no lookup
            // on each bind.
            imageView = view.findViewById(R.id.image);
        }
    }
}
