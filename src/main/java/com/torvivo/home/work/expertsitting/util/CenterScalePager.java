/*
 * Scales the pages of a horizontal list so the page at the current scroll offset is full height
 * and its neighbours shrink toward minScale. attach wires a scroll listener, posts a runnable that
 * measures pageWidth after layout, and attaches a snap helper. The listener adds each dx to
 * scrollOffset, then calls snapToNearest and updateScales.
 */
package com.torvivo.home.work.expertsitting.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 中间缩放的pager
 */

public class CenterScalePager {


    private float minScale = .9f;

    RecyclerView recyclerView;

    Context context;

    ToggleSnapHelper snapHelper;

    /**
     * Sum of the listener's dx values since attach.
     */
    int scrollOffset;

    int itemWidth;

    int pageWidth;

    int recyclerWidth;

    int position;

    /**
     * recyclerview 是没有padding的，所以这里头尾需要多出一点padding
     */
    int startPadding = 15;
    int endPadding = 15;

    public CenterScalePager() {
        this.snapHelper = new ToggleSnapHelper();
    }

    public void attach(RecyclerView mRecyclerView) {
        recyclerView = mRecyclerView;
        this.context = mRecyclerView.getContext();
        mRecyclerView.addOnScrollListener(new PagerScrollListener(this, mRecyclerView));

        // Posted so the width is read after layout; the adapter must be set by then.
        scheduleInit();

        snapHelper.attachToRecyclerView(mRecyclerView);
    }

    private void scheduleInit() {

        recyclerView.post(new InitPagerRunnable(this));
    }

    public void setPosition(int currentItemPos) {

        this.position = currentItemPos;
    }

    final int getOffsetForPosition(int destPos) {

        return pageWidth * destPos;
    }

    final void snapToNearest() {
        // pageWidth is 0 until the posted runnable runs, so this avoids dividing by zero.
        if (pageWidth <= 0) {
            return;
        }
        //页已经完全滚动过去
        if (Math.abs(scrollOffset - position * pageWidth) >= pageWidth) {

        }
        // Rounds to the nearest page: with pageWidth 900 and scrollOffset 1400, 1400/900 is 1 and
        // the remainder 500 exceeds 450, so position becomes 2.
        position = scrollOffset / pageWidth + (((scrollOffset % pageWidth) > (pageWidth * 0.5)) ? 1 : 0);
    }

    final void updateScales() {
        int currentOffset = position * pageWidth;
        // Distance from the current page, in pages, floored at 0.0001: at 450 of 900 it is 0.5,
        // and all three views get scaleY 0.95.
        float pageScrollOffsetFromCurrentItem = (float) Math.max((1.0 * Math.abs(scrollOffset - currentOffset)) / pageWidth, 0.0001);
        View leftView = null;
        View rightView = null;
        if (position > 0) {
            leftView = recyclerView.getLayoutManager().findViewByPosition(position - 1);
        }
        View currentView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (position < recyclerView.getAdapter().getItemCount() - 1) {
            rightView = recyclerView.getLayoutManager().findViewByPosition(position + 1);
        }

        if (leftView != null) {
            float scale=  minScale+ pageScrollOffsetFromCurrentItem * (1 - minScale);

            leftView.setScaleY(scale);
        }
        if (currentView != null) {
            float scale=  1.00000F+ pageScrollOffsetFromCurrentItem * (minScale - 1);

            currentView.setScaleY(scale);
        }
        if (rightView != null) {
            float scale = minScale + pageScrollOffsetFromCurrentItem * (1 - minScale);

            rightView.setScaleY(scale);
        }
    }
}
