package com.torvivo.home.user.car.activity;

import android.view.View;

import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.user.car.bean.BrandInfoBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * Reply of one car search. A reply for a text that is no longer in the search field is dropped;
 * otherwise the list shows the models found, or the empty view when there are none.
 */
class SearchResultConsumer extends BaseObserver<List<BrandInfoBean>> {
    final SearchCarActivity activity;
    final String search;

    SearchResultConsumer(SearchCarActivity activity, String search) {
        this.activity = activity;
        this.search = search;
    }

    @Override
    public void onSuccess(List<BrandInfoBean> data) {
        if (!search.equals(activity.etSearch.getText().toString().trim())) {
            return;
        }
        activity.adapter.setNewData(data);
        boolean empty = data == null || data.isEmpty();
        activity.clEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.recyclerview.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
