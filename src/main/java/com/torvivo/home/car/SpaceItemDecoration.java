/*
 * Gives each RecyclerView item a gap of space pixels above it and right pixels on its right side,
 * without setting the other two sides.
 */
package com.torvivo.home.car;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 边距类
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int right;

    /**
     * The right gap stays 0 here, so only the top gap is added.
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    /** space above each item and right beside it. */
    public SpaceItemDecoration(int space, int right) {
        this.space = space;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This applies to every item, including the first, so the list also starts with a top gap.
        outRect.top = space;
        outRect.right = right;
    }
}
