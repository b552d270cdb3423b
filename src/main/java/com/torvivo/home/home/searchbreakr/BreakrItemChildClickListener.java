/*
 * Opens EditCarActivity when a row's edit area in BreakrActivity's car list is tapped, handing
 * over the activity's loaded traffic codes and car types plus that car's violation list id.
 */
package com.torvivo.home.home.searchbreakr;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.R;

import java.io.Serializable;

class BreakrItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final BreakrActivity activity;

    BreakrItemChildClickListener(BreakrActivity breakrActivity) {
        this.activity = breakrActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter may report taps on other child views as well; only ll_edit leads anywhere.
        if (view.getId() == R.id.ll_edit) {
            Intent intent = new Intent(this.activity, EditCarActivity.class);
            // Both casts succeed only if the lists' runtime types implement Serializable;
            // otherwise a ClassCastException is thrown at tap time.
            intent.putExtra("data1", (Serializable) this.activity.trafficCodeList);
            intent.putExtra("data2", (Serializable) this.activity.carTypeList);
            intent.putExtra("id", this.activity.carBreakList.get(position).getViolationlist_id());
            this.activity.startActivity(intent);
        }
    }
}
