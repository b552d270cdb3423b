/*
 * Makes the cancel reasons single-choice: a tap sets the check flag on the tapped reason and
 * clears it on every other one.
 */
package com.torvivo.home.work.new_ordering_water.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.expertsitting.bean.PopcancelBean;

import java.util.List;

/**
 * A tap on a reason checks it alone.
 */
class ReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewBottomCancelDialog dialog;

    ReasonItemClickListener(NewBottomCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PopcancelBean> reasons = dialog.adapter.getData();
        // For 4 reasons and a tap at position 2, only index 2 ends up checked. The whole list is
        // then redrawn because the previously checked row could be anywhere.
        for (int i = 0; i < reasons.size(); i++) {
            reasons.get(i).setCheck(i == position);
        }
        adapter.notifyDataSetChanged();
    }
}
