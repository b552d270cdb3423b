/*
 * Fills NewWashCarDetailActivity from the order-detail reply. It stores the whole bean in
 * orderDetail and shows the status, order number and time, the first car's brand image, and the
 * store's name, phone and address when a store is present. When both position strings split into
 * exactly two parts, it builds the car and store points and asks the activity to compute the
 * distance. A failure only logs and shows the message.
 */
package com.torvivo.home.car;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.store.bean.WashCarOrderDetailBean;
import com.torvivo.home.user.car.bean.BrandInfoBean;
import com.torvivo.home.util.ToastHelper;

/**
 * 洗车详情：显示订单、车辆和门店，再计算车到门店的距离
 */
class WashCarDetailObserver extends JavaObserver<WashCarOrderDetailBean> {
    private final NewWashCarDetailActivity activity;

    WashCarDetailObserver(NewWashCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarOrderDetailBean data) {
        activity.orderDetail = data;
        activity.tvStatus.setText(activity.getStatusText(data.getStatus()));
        activity.tvOrderNum.setText(data.getDdh());
        activity.tvTime.setText(data.getCreate_time());
        if (data.getCar() != null && !data.getCar().isEmpty()) {
            BrandInfoBean car = data.getCar().get(0);
            // An image value starting with "http" is used as is; any other value is appended to
            // the fixed CDN prefix.
            if (car.getBrand_image() != null && car.getBrand_image().startsWith("http")) {
                activity.ivCarPic.setImageURI(car.getBrand_image());
            } else {
                activity.ivCarPic.setImageURI("https://cdn.example/" + car.getBrand_image());
            }
        }
        if (data.getSharingmd() != null) {
            activity.tvName.setText(data.getSharingmd().getName());
            activity.tvPhone.setText(data.getSharingmd().getIphone());
            activity.tvAddress.setText(data.getSharingmd().getAddress());
        }
        // Both positions come as "longitude,latitude".
        String carLng = data.getLng();
        String storeLng = data.getMdlng();
        if (!TextUtils.isEmpty(carLng) && !TextUtils.isEmpty(storeLng)) {
            String[] car = carLng.split(",");
            String[] store = storeLng.split(",");
            if (car.length == 2 && store.length == 2) {
                // LatLonPoint takes latitude first, so index 1 goes first: "120.15,30.28" gives
                // LatLonPoint(30.28, 120.15). Non-numeric parts make parseDouble throw.
                activity.originPoint = new LatLonPoint(Double.parseDouble(car[1]), Double.parseDouble(car[0]));
                activity.destinationPoint = new LatLonPoint(Double.parseDouble(store[1]), Double.parseDouble(store[0]));
                activity.calculateDistance();
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        AppLogger.error("获取洗车详情", e);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
