/*
 * Reads the tapped row's bean from the adapter and passes its order number to
 * ActivateWaterCardActivity.activateCard.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.new_water_card.bean.ActivateWaterCardBean;

/**
 * A tap on the card activates it with its order number.
 */
class ActivateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ActivateWaterCardActivity activity;

    ActivateItemClickListener(ActivateWaterCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds while the rows are ActivateWaterCardBean, as LoadCardInfoObserver sets
        // them; position indexes that list.
        ActivateWaterCardBean card = (ActivateWaterCardBean) adapter.getData().get(position);
        activity.activateCard(card.getOrderNum());
    }
}
