/*
 * Shows a list of drawable resource ids as images and lets the caller swap in a whole new list.
 */
package com.ixrotra.wallpaper20.adapter;

import android.content.Context;

import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class TemplateIconAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;

    public TemplateIconAdapter(Context context, List<Integer> data, int type) {
        super(context, data, type);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each item is itself a drawable resource id and is passed straight to the image view.
        holder.setImageResource(R.id.iv_image_xk, mDatas.get(position));

    }

    //替换数据
    public void setNewData(List<Integer> data) {
        // The list reference is replaced, not copied, so later edits to the passed list show up on
        // the next bind.
        this.mDatas = data;
        notifyDataSetChanged();

    }
}
