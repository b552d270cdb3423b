/*
 * Ends MarketChooseStoreActivity with the tapped store: its id and name go back in a RESULT_OK
 * intent for the caller's result handler.
 */
package com.torvivo.home.work.market.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.market.order.bean.MarketStoreBean;

/**
 * The chosen store goes back to the order screen as "shopId" and "shopName".
 */
class StoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MarketChooseStoreActivity activity;

    StoreItemClickListener(MarketChooseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The store is looked up by position in storeAdapter's data, so the position must index
        // that list.
        MarketStoreBean store = activity.storeAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("shopId", store.getId());
        intent.putExtra("shopName", store.getName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
