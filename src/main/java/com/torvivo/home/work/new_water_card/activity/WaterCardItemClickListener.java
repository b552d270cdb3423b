package com.torvivo.home.work.new_water_card.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.work.new_water_card.bean.WaterCardListBean;
import com.torvivo.home.work.water.bean.WaterCardSBean;

/**
 * A tap on a card on sale opens its detail, with the card as "listBean" and the sharing store id.
 */
class WaterCardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WaterCardListActivity activity;

    WaterCardItemClickListener(WaterCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WaterCardSBean card = (WaterCardSBean) adapter.getData().get(position);
        activity.startActivity(new Intent(activity, WaterCardDetailActivity.class)
                .putExtra("listBean", new WaterCardListBean(card))
                .putExtra("sharmingId", activity.sharingId));
    }
}
