/*
 * Opens SearchBreakrActivity for a tapped row of BreakrActivity's car list, passing that car's
 * violation list id and plate prefix.
 */
package com.torvivo.home.home.searchbreakr;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BreakrItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BreakrActivity activity;

    BreakrItemClickListener(BreakrActivity breakrActivity) {
        this.activity = breakrActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(this.activity, SearchBreakrActivity.class);
        // The position indexes carBreakList directly, so the adapter must show that same list in
        // the same order.
        intent.putExtra("id", this.activity.carBreakList.get(position).getViolationlist_id());
        intent.putExtra("carNumber", this.activity.carBreakList.get(position).getLsprefix());
        this.activity.startActivity(intent);
    }
}
