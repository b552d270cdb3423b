package com.torvivo.home.new_wash_car_card.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A card category of the second filter: it becomes the list's type, the filter closes and the
 * cards are loaded again.
 */
class SecondItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final WashCarCardListActivity activity;

    SecondItemClickListener(WashCarCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String category = (String) adapter.getData().get(position);
        activity.keyword = category;
        activity.secondToggle.setText(category);
        activity.secondRecycler.setVisibility(View.GONE);
        activity.toggleContainer.setBackgroundResource(0);
        activity.loadCardList();
    }
}
