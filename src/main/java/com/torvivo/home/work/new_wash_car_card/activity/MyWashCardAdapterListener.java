package com.torvivo.home.work.new_wash_car_card.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.new_wash_car.activity.WashCarListActivity;

/**
 * The "use" button of a card row: opens the stores where the card can be used.
 */
class MyWashCardAdapterListener implements BaseQuickAdapter.OnItemChildClickListener {

    final MyWashCardActivity activity;

    MyWashCardAdapterListener(MyWashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.startActivity(new Intent(activity, WashCarListActivity.class));
    }
}
