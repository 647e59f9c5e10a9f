package com.ixrotra.wallpaper20.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.load.LlLI1.ILL;
import com.lgzkmmax.xmbz.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.ixrotra.wallpaper20.entitys.AvatarEntity;

import java.util.List;

/**
 * Shows each avatar's image URL in R.id.iv_image.
 */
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
        // trim() drops surrounding whitespace from the stored URL. An entity whose URL is null
        // throws NullPointerException here. ic_base_error is passed to two calls in the chain.
        ILil_2.iIi1(context).lI丨lii(mDatas.get(position).getImgUrl().trim()).ILL丨Ii(Iu4e28iL.HIGH).I1L丨11L(R.drawable.ic_base_error).I丨iL(R.drawable.ic_base_error).l丨Li1LL(ILL.IL1Iii).iI丨1LI(ivImage);
    }
}
