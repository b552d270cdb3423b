/*
 * Fills the given-records section of WashCardDetailActivity. A non-empty list makes llGiven
 * visible and goes into the activity's adapter. A null or empty list hides the section with GONE,
 * so it takes no space.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import com.torvivo.home.card.bean.GivenBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class GivenListObserver extends JavaObserver<List<GivenBean>> {

    final WashCardDetailActivity activity;

    GivenListObserver(WashCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GivenBean> data) {
        if (data !=null && data.size() > 0){
            activity.llGiven.setVisibility(View.VISIBLE);
            // The new records are added after whatever givenList already holds, and
            // notifyDataSetChanged is needed so the adapter redraws after that change.
            activity.givenList.addAll(data);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.llGiven.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        ToastHelper.INSTANCE.show(activity.context, message);
    }
}
