package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;

import com.torvivo.home.new_wash_car_card.activity.WashCarCardListActivity;
import com.youth.banner.listener.OnBannerListener;

/**
 * The wash banner of the store list: opens the wash cards on sale.
 */
class WashCarBannerListener implements OnBannerListener {

    final WashCarListActivity activity;

    WashCarBannerListener(WashCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int position) {
        activity.startActivity(new Intent(activity, WashCarCardListActivity.class));
    }
}
