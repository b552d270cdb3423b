/*
 * Opens the tapped store's detail for a result with request code 2, so the result comes back to
 * the list activity's onActivityResult under the same code WashCarStoreSubscriber uses.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;

/**
 * A tap on a store row opens the store's detail with the car of the list (request 2).
 */
class WashCarItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final WashCarListActivity activity;

    WashCarItemClickListener(WashCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds only while the adapter's rows are WashCarStoreBean.Content.
        WashCarStoreBean.Content store = (WashCarStoreBean.Content) adapter.getData().get(position);
        activity.startActivityForResult(new Intent(activity, WashCarStoreDetailActivity.class)
                .putExtra("", store.getId())
                .putExtra("", activity.selectedCarId), 2);
    }
}
