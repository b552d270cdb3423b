/*
 * Fills the detail screen's address list from a network reply and makes the address whose status
 * is 1 the current one. It marks that address selected and shows its city and street in the
 * address view. A failure dismisses the dialog, logs the error and toasts the message.
 */
package com.torvivo.home.work.water.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class WaterAddressObserver extends JavaObserver<List<AddressBean>>{

    final WaterCardDetailActivity activity;

    WaterAddressObserver(WaterCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AddressBean> result) {
        LoadingDialogUtil.dismiss();
        if(result!=null){
            // Appends rather than replaces, so entries from an earlier reply stay in the list.
            activity.addressList.addAll(result);
            // Walks the whole list, so if several addresses have status 1, the last one becomes
            // current.
            for(int i = 0; i<activity.addressList.size();i++){
                if(activity.addressList.get(i).getStatus()==1){
                    activity.address = activity.addressList.get(i);
                    activity.addressList.get(i).setSelect(1);
                    activity.tvAddress.setText(activity.address.getCity()+activity.address.getAddress());
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取地址信息",e);
        ToastHelper.INSTANCE.show(activity.context, msg);
    }
}
