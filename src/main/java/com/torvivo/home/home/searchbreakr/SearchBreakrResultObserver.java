/*
 * Applies the violation query response to SearchBreakrActivity by writing straight into its
 * fields. It stores the result, refreshes the summary, and then shows either the list or the
 * empty-state text. A failure shows its description as a toast.
 */
package com.torvivo.home.home.searchbreakr;

import android.annotation.SuppressLint;
import android.view.View;

import com.torvivo.home.R;
import com.torvivo.home.work.searchbreak.bean.SearchBreakListBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class SearchBreakrResultObserver extends JavaObserver<SearchBreakListBean> {
    final SearchBreakrActivity activity;

    SearchBreakrResultObserver(SearchBreakrActivity activity) {
        super();
        this.activity = activity;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onSuccess(SearchBreakListBean data) {
        // A null response is ignored, leaving the previous summary and list in place.
        if (data != null) {
            this.activity.searchResult = data;
            this.activity.updateSummary();
            // getList must be non-null here. Items are appended rather than replaced, so listItems
            // grows with each successful response.
            if (this.activity.searchResult.getList().size() > 0) {
                this.activity.listItems.addAll(data.getList());
                this.activity.llMain.setBackgroundColor(this.activity.getResources().getColor(R.color.color_clean));
                this.activity.tvNodata.setVisibility(View.GONE);
                this.activity.tv_data_title.setVisibility(View.VISIBLE);
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.tvNodata.setVisibility(View.VISIBLE);
                this.activity.tv_data_title.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onFailure(Throwable e, String description) {
        ToastHelper.INSTANCE.show(this.activity.context, description);
    }
}
