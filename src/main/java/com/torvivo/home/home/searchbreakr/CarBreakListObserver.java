/*
 * Takes the car list fetched for BreakrActivity and refreshes the screen. It replaces
 * carBreakList, labels each car with the name of the carTypeList entry whose code matches its
 * vehicle type, asks the adapter to redraw, and then switches between the list views and the
 * empty-state views. carTypeList must already be filled, which the load chain through
 * CarTypeObserver and TrafficCodeObserver arranges. Success and failure both dismiss the loading
 * dialog and clear firstLoad.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.searchbreakr.bean.CarBreakListBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class CarBreakListObserver extends JavaObserver<List<CarBreakListBean>> {
    final BreakrActivity activity;

    CarBreakListObserver(BreakrActivity breakrActivity) {
        this.activity = breakrActivity;
    }

    @Override
    public void onSuccess(List<CarBreakListBean> list) {
        LoadingDialogUtil.dismiss();
        // Clearing before the size check means that an empty result also empties the list on
        // screen.
        this.activity.carBreakList.clear();
        if (list.size() > 0) {
            this.activity.carBreakList.addAll(list);
            // Fill in each car's type name from its vehicle type code
            for (int i = 0; i < this.activity.carBreakList.size(); i++) {
                for (int j = 0; j < this.activity.carTypeList.size(); j++) {
                    // A car whose code matches no type keeps its earlier name; if two types share
                    // a code, the last match wins.
                    if (this.activity.carBreakList.get(i).getVehicle_type().equals(this.activity.carTypeList.get(j).getCode())) {
                        this.activity.carBreakList.get(i).setName(this.activity.carTypeList.get(j).getName());
                    }
                }
            }
            this.activity.breakAdapter.notifyDataSetChanged();
            this.activity.tvNodataAlert.setVisibility(View.GONE);
            this.activity.llNodataAddcar.setVisibility(View.GONE);
            this.activity.llAddCar.setVisibility(View.VISIBLE);
        } else {
            this.activity.breakAdapter.notifyDataSetChanged();
            this.activity.tvNodataAlert.setVisibility(View.VISIBLE);
            this.activity.llNodataAddcar.setVisibility(View.VISIBLE);
            this.activity.llAddCar.setVisibility(View.GONE);
        }
        this.activity.firstLoad = false;
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        this.activity.firstLoad = false;
        LoadingDialogUtil.dismiss();
        // On failure carBreakList is not cleared, so the rows shown before stay on screen.
        ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
    }
}
