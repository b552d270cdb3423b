/*
 * Acts on an integer status returned for WashCarActivity before a store action goes ahead. Status
 * 0 lets the action continue, chosen by type: type 2 re-queries stores for the selected car, and
 * type 1 opens StoreDetailsActivity for the store at position. Status 1 shows a non-cancelable
 * notice whose button opens WashCarOrderActivity. Other values and null do nothing.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.store.activity.StoreDetailsActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;

class WashCarStatusObserver extends JavaObserver<Integer> {
    final WashCarActivity activity;
    /**
     * Picks the action on status 0: 1 opens a store's details and 2 re-queries stores; other
     * values do nothing.
     */
    final int type;
    /**
     * Index into activity.storeList; it is read only when type is 1.
     */
    final int position;

    WashCarStatusObserver(WashCarActivity washCarActivity, int type, int position) {
        this.activity = washCarActivity;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onSuccess(Integer num) {
        if (num != null) {
            if (num.intValue() == 0) {
                if (this.type == 2) {
                    this.activity.queryStoresByCar();
                } else if (this.type == 1) {
                    Intent intent = new Intent(this.activity, StoreDetailsActivity.class);
                    // position must still be a valid index into storeList when the response
                    // arrives; if the list shrank in the meantime, get() throws.
                    intent.putExtra("storeId", ((StoreInfoBean)this.activity.storeList.get(this.position)).getId());
                    // The location goes as "lng,lat", the same order used for the nearby-store
                    // query.
                    intent.putExtra("lng", String.valueOf(this.activity.currentLng) + "," + String.valueOf(this.activity.currentLat));
                    intent.putExtra("address", this.activity.currentAddress);
                    intent.putExtra("city", this.activity.city);
                    intent.putExtra("car_id", this.activity.selectedCar.getCar_id());
                    // car_id and car_id_php both carry the same selected car id.
                    intent.putExtra("car_id_php", this.activity.selectedCar.getCar_id());
                    intent.putExtra("suv_type", this.activity.selectedCar.getSuv_type());
                    this.activity.startActivity(intent);
                }
            } else if (num.intValue() == 1) {
                CustomDialogBuilder customDialogBuilder = new CustomDialogBuilder(this.activity);
                customDialogBuilder.create();
                customDialogBuilder.setCancelable(false);
                customDialogBuilder.hideIconAndNegative();
                customDialogBuilder.setMessage("您有订单未处理");
                customDialogBuilder.setTitle("提醒");
                customDialogBuilder.setPositiveButton("确定", v -> {
                    Intent intent = new Intent(activity, WashCarOrderActivity.class);
                    intent.putExtra("position", 0);
                    activity.startActivity(intent);
                });
                customDialogBuilder.show();
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // Unlike onSuccess, a failure dismisses the loading dialog before showing the message.
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, msg);
    }
}
