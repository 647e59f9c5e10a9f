/*
 * RecyclerView adapter where every item is inflated from the same layout and filled by the
 * subclass's convert. Clicks are forwarded with the current position and the item at that position
 * in mDatas. addAllAndClear replaces the contents and refreshes the whole list.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mDatas: each item is inflated from one layout and filled by convert.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // The list is kept as given, not copied, so the caller's changes to it show up here but
        // still need a notify call.
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        // The listener is set again on every bind, so a recycled view never keeps a stale one.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it stays
            // right after items move. NO_POSITION means the item is being removed, and such clicks
            // are dropped.
            int pos = holder.getAdapterPosition();
            if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null; a null list throws here.
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Replaces the items with those of list, which may be mDatas itself.
     */
    public void addAllAndClear(List<T> list) {
        // Copy first: if list is mDatas itself, clear() would empty the source before addAll. For
        // example, passing mDatas with 3 items keeps those 3.
        List<T> items = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }
}
