/*
 * Receives the supported cities for BookingFixCarActivity's city filter. On success it appends
 * each city name after the fixed row the click handler added, highlights the city tab, saves the
 * list in supportCitys and opens the popup. On failure it only closes the loading dialog and shows
 * the message, so no popup appears.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.torvivo.home.R;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.bean.SupportCitys;

import java.util.List;

class SupportCitysObserver extends JavaObserver<List<SupportCitys>> {
    final BookingFixCarActivity activity;

    SupportCitysObserver(BookingFixCarActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SupportCitys> responseData) {
        Log.d("QQQQ", "size:" + responseData.size());
        LoadingDialogUtil.dismiss();
        // Names are added in response order, so row n+1 matches supportCitys index n. An empty
        // response leaves only the fixed row.
        for (int i = 0; i < responseData.size(); i++) {
            this.activity.cityNames.add(responseData.get(i).getCityName());
        }
        this.activity.nearByTv.setTextColor(ContextCompat.getColor(this.activity, R.color.right_tv));
        this.activity.nearByArrow.setBackgroundResource(R.mipmap.icon_orange_up);
        // This is set before showFilterPopup runs, so a non-null list lets the popup handler take
        // the city branch.
        this.activity.supportCitys = responseData;
        this.activity.showFilterPopup();
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
