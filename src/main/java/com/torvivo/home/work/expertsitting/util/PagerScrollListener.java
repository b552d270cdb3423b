/*
 * Feeds horizontal scroll deltas into the CenterScalePager and switches its snap helper off while
 * the list rests at the first or last page offset.
 */
package com.torvivo.home.work.expertsitting.util;

import android.support.v7.widget.RecyclerView;

class PagerScrollListener extends RecyclerView.OnScrollListener{

    final RecyclerView recyclerView;
    final CenterScalePager owner;

    PagerScrollListener(CenterScalePager owner,RecyclerView recyclerView) {
        this.owner=owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With 5 items and pageWidth 900 the last offset is 3600, so resting at 0 or 3600
            // disables snapping. This listener is added before the snap helper attaches, so it
            // runs first.
            owner.snapHelper.disabled = owner.scrollOffset == 0 || owner.scrollOffset == owner.getOffsetForPosition(this.recyclerView.getAdapter().getItemCount() - 1);
        } else {
            owner.snapHelper.disabled = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dx != 0) {
            owner.scrollOffset += dx;
            owner.snapToNearest();
            owner.updateScales();
        }
    }
}
