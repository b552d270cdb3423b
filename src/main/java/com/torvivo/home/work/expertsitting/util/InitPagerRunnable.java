/*
 * Runs once after layout. It takes the list's width and subtracts the dp-to-px conversion of 60 dp
 * (both paddings, doubled) to get the page width. It then scrolls to the chosen position and sets
 * the initial scales.
 */
package com.torvivo.home.work.expertsitting.util;

import com.torvivo.home.util.scan.DisplayUtil;

class InitPagerRunnable implements Runnable{

    final CenterScalePager owner;

    InitPagerRunnable(CenterScalePager owner) {
        this.owner=owner;
    }

    @Override
    public void run() {
        owner.recyclerWidth = owner.recyclerView.getWidth();
        owner.itemWidth = this.owner.recyclerWidth - DisplayUtil.dpToPx(owner.context, (owner.startPadding + owner.endPadding) * 2);
        owner.pageWidth = owner.itemWidth;
        owner.recyclerView.smoothScrollToPosition(this.owner.position);
        owner.updateScales();
    }
}
