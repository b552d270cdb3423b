package com.torvivo.home.new_wash_car.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The end of the comment list was reached: loads the next page.
 */
class PjListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final PjListActivity activity;

    PjListLoadMoreListener(PjListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadData(true);
    }
}
