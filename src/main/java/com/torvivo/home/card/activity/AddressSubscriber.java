/*
 * Receives the user's address list for WashCardOrderPayActivity, keeps it on the activity and
 * fills the delivery section from the matching entry.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The user's addresses: the default one (status 1) becomes the delivery address and is shown.
 */
class AddressSubscriber extends JavaObserver<List<AddressBean>> {

    final WashCardOrderPayActivity activity;

    AddressSubscriber(WashCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AddressBean> data) {
        // Stored before the null check, so a null reply also replaces any earlier list.
        activity.addressList = data;
        if (data == null) {
            return;
        }
        // The loop does not stop at a match. With two status-1 entries the later one wins, and
        // with none the address and views stay unchanged.
        for (AddressBean bean : data) {
            if (bean.getStatus() == 1) {
                activity.address = bean;
                activity.llAddressDetail.setVisibility(View.VISIBLE);
                activity.tvAddress.setText(bean.getCity() + bean.getAddress());
                activity.tvContact.setText(bean.getName());
                activity.tvPhone.setText(bean.getTel());
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        AppLogger.error("获取地址信息", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
