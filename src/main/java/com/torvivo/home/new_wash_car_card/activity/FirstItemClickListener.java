package com.torvivo.home.new_wash_car_card.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * An option of the first filter: it becomes the list's sort, the filter closes and the cards are
 * loaded again.
 */
class FirstItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final WashCarCardListActivity activity;
    final List<String> options;

    FirstItemClickListener(WashCarCardListActivity activity, List<String> options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.filter = options.get(position);
        activity.firstToggle.setText(options.get(position));
        activity.firstRecycler.setVisibility(View.GONE);
        activity.toggleContainer.setBackgroundResource(0);
        activity.loadCardList();
    }
}
