/*
 * Renders style options as labelled rows, marking the selected one and optionally showing a
 * drawable above the label.
 */
package com.ixrotra.wallpaper20.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixrotra.wallpaper20.entitys.ItemStyleInfo;

import java.util.List;

public class StyleItemAdapter extends BaseRecylerAdapter<ItemStyleInfo> {
    private Context context;

    public StyleItemAdapter(Context context, List<ItemStyleInfo> data, int type) {
        super(context, data, type);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_style_item, mDatas.get(position).getText());
        // Both branches set visibility because row views are recycled; setting only VISIBLE would
        // leave the select mark on a row that reuses a previously selected row's view.
        if (mDatas.get(position).isSelect()) {
            holder.itemView.findViewById(R.id.ic_select).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.ic_select).setVisibility(View.GONE);
        }
        ImageView ivStyleItemTop = holder.itemView.findViewById(R.id.iv_style_item_top);
        // The image resource is set only when isTopDraw is true; otherwise the view is hidden, so
        // a stale image from a reused row never shows.
        if (mDatas.get(position).isTopDraw()) {
            ivStyleItemTop.setImageResource(mDatas.get(position).getImgId());
            ivStyleItemTop.setVisibility(View.VISIBLE);
        } else {
            ivStyleItemTop.setVisibility(View.GONE);
        }
    }
}
