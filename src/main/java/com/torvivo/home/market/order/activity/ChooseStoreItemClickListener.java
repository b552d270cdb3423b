package com.torvivo.home.market.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.a.a.g_2;
import com.torvivo.home.market.order.bean.MarketStoreBean;

class ChooseStoreItemClickListener implements g_2.b_2 {

    final MarketChooseStoreActivity activity;

    ChooseStoreItemClickListener(MarketChooseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("shopId", ((MarketStoreBean) activity.adapter.a().get(position)).getId());
        intent.putExtra("shopName", ((MarketStoreBean) activity.adapter.a().get(position)).getName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
