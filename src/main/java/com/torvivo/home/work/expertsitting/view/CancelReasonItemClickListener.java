/*
 * Reason rows in BottomCancelPop behave as a single choice; the popup's own adapter data is
 * changed in place and redrawn.
 */
package com.torvivo.home.work.expertsitting.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.expertsitting.bean.PopcancelBean;

import java.util.List;

/**
 * A tap on a cancel reason of BottomCancelPop checks it and unchecks the others.
 */
class CancelReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BottomCancelPop pop;

    CancelReasonItemClickListener(BottomCancelPop pop) {
        this.pop = pop;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PopcancelBean> reasons = pop.adapter.getData();
        // Each row is set, so after any tap only the tapped reason is checked.
        for (int i = 0; i < reasons.size(); i++) {
            reasons.get(i).setCheck(i == position);
        }
        pop.adapter.notifyDataSetChanged();
    }
}
