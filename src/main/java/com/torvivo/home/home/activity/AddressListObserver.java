/*
 * Handles the address-list reply for the commercial order pay screen and fills that activity's
 * address panel from it. On success it closes the loading dialog, stores the whole list on the
 * activity, then shows the first address with status 1 as the default by writing city plus street,
 * contact name and phone into the activity's views. On failure it closes the dialog, logs the
 * error and shows the failure message as a toast.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class AddressListObserver extends JavaObserver<List<AddressBean>> {
    final CommercialOrderPayActivity activity;

    AddressListObserver(CommercialOrderPayActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(List<AddressBean> addressBeans) {
        LoadingDialogUtil.dismiss();
        activity.addressList = addressBeans;
        // An empty list, or one with no status-1 entry, leaves defaultAddress and the panel as
        // they were.
        if (!activity.addressList.isEmpty()) {
            // status 1 marks the address to show
            for (AddressBean addressBean : activity.addressList) {
                if (addressBean.getStatus() == 1) {
                    activity.defaultAddress = addressBean;
                    activity.llAddressDetail.setVisibility(View.VISIBLE);
                    activity.tvAddress.setText(activity.defaultAddress.getCity() + activity.defaultAddress.getAddress());
                    activity.tvContact.setText(activity.defaultAddress.getName());
                    activity.tvPhone.setText(activity.defaultAddress.getTel());
                    // Only the earliest status-1 address in list order is used.
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable t, String failMessage) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取地址信息", t);
        ToastHelper.INSTANCE.show(activity, failMessage);
    }
}
