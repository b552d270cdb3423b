/*
 * Handles the response to placing a wash order from WashCarActivity. On a non-null result it
 * dismisses the loading dialog, shows a success toast and refreshes app info. It then opens
 * GrabOrderPayActivity with the grab id, price, city and vehicle type so the order can be paid.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.car.bean.WashCarGrabBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.ToastHelper;

class WashCarOrderObserver extends JavaObserver<WashCarGrabBean> {
    final WashCarActivity activity;

    WashCarOrderObserver(WashCarActivity washCarActivity) {
        this.activity = washCarActivity;
    }

    @Override
    public void onSuccess(WashCarGrabBean washCarGrabBean) {
        // With a null result the loading dialog stays up, since dismiss is called only inside this
        // branch.
        if (washCarGrabBean != null) {
            LoadingDialogUtil.dismiss();
            ToastHelper.INSTANCE.show(this.activity, "下单成功，支付后开始发单");
            AppInfoUtil.refresh(this.activity);
            Intent intent = new Intent(this.activity, GrabOrderPayActivity.class);
            intent.putExtra("grabId", washCarGrabBean.getGrabId());
            // getWashPrice() must not be null; its toString() becomes the money extra.
            intent.putExtra("money", washCarGrabBean.getWashPrice().toString());
            intent.putExtra("city", this.activity.city);
            // selectedCar must be set on the activity before the order is placed, or this throws.
            intent.putExtra("suv_type", this.activity.selectedCar.getSuv_type());
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // A failure always closes the loading dialog before its message is shown.
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
