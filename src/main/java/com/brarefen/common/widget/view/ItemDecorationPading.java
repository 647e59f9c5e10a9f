/*
 * Gives every list item the same inset on all four sides, so neighbours are separated by the full
 * space.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces list items apart: half of space (in px) on every side of each item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Integer halving: space 15 gives 7 per side, so neighbours sit 14 px apart and the list
        // edges get 7 px. Odd values lose one pixel.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
