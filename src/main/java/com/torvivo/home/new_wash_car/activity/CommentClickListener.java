/*
 * Opens the store's full comment list whenever any comment row is tapped, passing along the
 * activity's store id.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a comment opens all the store's comments.
 */
class CommentClickListener implements BaseQuickAdapter.OnItemClickListener {

    final WashCarStoreDetailActivity activity;

    CommentClickListener(WashCarStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position and the adapter are not read, so every row opens the same list, keyed only
        // by storeId.
        activity.startActivity(new Intent(activity, PjListActivity.class).putExtra("", activity.storeId));
    }
}
