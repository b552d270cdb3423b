/*
 * Chooses the next screen from the tapped card's activation flag. The cast relies on the rows
 * being MyWaterCardBean, as LoadWaterCardsObserver sets them.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

/**
 * "Use" on a card: an activated card opens water ordering, one not activated opens activation.
 */
class MyWaterCardItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyWaterCardActivity activity;

    MyWaterCardItemClickListener(MyWaterCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyWaterCardBean card = (MyWaterCardBean) adapter.getData().get(position);
        // Only 0 opens activation, and the card's int id goes along as the string extra
        // waterCardId (id 42 becomes "42"). Any other value, 1 or otherwise, opens
        // OrderingWaterActivity with no extras.
        if (card.getIsActivity() == 0) {
            activity.startActivity(new Intent(activity, ActivateWaterCardActivity.class)
                    .putExtra("waterCardId", String.valueOf(card.getId())));
        } else {
            activity.startActivity(new Intent(activity, OrderingWaterActivity.class));
        }
    }
}
