package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;

/**
 * A tap on a service project books it: the order form of this store with the project's wash
 * type. A store not signed up, or closed, takes no order.
 */
class ServiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final WashCarStoreDetailActivity activity;

    ServiceItemClickListener(WashCarStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WashCarStoreBean.ServiceProject project = (WashCarStoreBean.ServiceProject) adapter.getData().get(position);
        if (activity.storeBean == null || activity.storeBean.getStoreInfo() == null || !project.isBusiness()) {
            return;
        }
        activity.startActivity(new Intent(activity, WashCarSubMItActivity.class)
                .putExtra("storeId", activity.storeId)
                .putExtra("", activity.carId)
                .putExtra("washType", project.getWashType()));
    }
}
