/*
 * Turns a tap on a store row into the store chooser's result: the tapped store's id and name go
 * back to the caller, and then the activity closes.
 */
package com.torvivo.home.market.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.market.order.bean.MarketStoreBean;

class ChooseStoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MarketChooseStoreActivity activity;

    ChooseStoreItemClickListener(MarketChooseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Both extras are read from the activity's adapter list at the same position, not from the
        // adapter passed in, so position must be within that list.
        intent.putExtra("shopId", ((MarketStoreBean) activity.adapter.getData().get(position)).getId());
        intent.putExtra("shopName", ((MarketStoreBean) activity.adapter.getData().get(position)).getName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
