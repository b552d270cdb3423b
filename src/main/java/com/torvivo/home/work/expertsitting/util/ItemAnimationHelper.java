package com.torvivo.home.work.expertsitting.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.torvivo.home.util.scan.DisplayUtil;

/**
 * Sizes the cards of the expert pager: each card is the list's width less 60dp (the page width
 * of CenterScalePager), and the first and last cards get 30dp outside, so every card can stand
 * in the middle.
 */
public class ItemAnimationHelper {
    /**
     * The space beside a centred card, in dp: the two 15dp paddings of CenterScalePager.
     */
    private static final int SIDE_DP = 30;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        int width = parent.getWidth() - DisplayUtil.dpToPx(itemView.getContext(), SIDE_DP * 2);
        if (width <= 0) {
            return;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = width;
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int side = DisplayUtil.dpToPx(itemView.getContext(), SIDE_DP);
        int left = position == 0 ? side : 0;
        int right = position == itemCount - 1 ? side : 0;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (lp.leftMargin != left || lp.rightMargin != right) {
            lp.setMargins(left, 0, right, 0);
            itemView.setLayoutParams(lp);
        }
    }
}
