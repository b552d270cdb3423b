/*
 * Adds the given items from a network reply to the detail screen's shared list, shows their
 * section and refreshes the adapter. A failure only shows a toast and leaves the section as it
 * was.
 */
package com.torvivo.home.work.water.activity;

import android.view.View;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.water.bean.WaterGivenBean;

import java.util.List;

class WaterGivenObserver extends JavaObserver<List<WaterGivenBean>>{

    final WaterCardDetailActivity activity;

    WaterGivenObserver(WaterCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WaterGivenBean> waterGivenBeans) {
        if(waterGivenBeans !=null){
            activity.llGiven.setVisibility(View.VISIBLE);
            // Appends, so a second reply adds to the items already listed.
            activity.givenList.addAll(waterGivenBeans);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        ToastHelper.INSTANCE.show(activity.context, msg);
    }
}
