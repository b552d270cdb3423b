/*
 * Fills WashCarOrderDetailsActivity from a loaded wash-order detail. It first tracks status across
 * loads through the activity's statusCode and countdownTotal. It then stores the detail on the
 * activity and writes the name, car, price, time, order and receipt fields. It switches the map,
 * navigation icon and app-bar height by status, and for status 3 it parses both coordinate pairs
 * and asks the activity to search a route. Last it refreshes the worker list and rebuilds the
 * activity's comment from the rating fields.
 */
package com.torvivo.home.car;

import android.text.TextUtils;
import android.view.View;

import lib.json.util.JsonUtil;

import com.amap.api.services.core.LatLonPoint;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.store.bean.WashCarOrderDetailBean;
import com.torvivo.home.util.scan.DisplayUtil;
import com.torvivo.home.util.StatusTextUtil;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

/**
 * 获取订单详情
 */
class WashCarOrderDetailObserver extends JavaObserver<WashCarOrderDetailBean> {

    private final WashCarOrderDetailsActivity activity;

    /**
     * True for the first request, whose status becomes the baseline that later loads compare
     * against.
     */
    private final boolean firstLoad;

    WashCarOrderDetailObserver(WashCarOrderDetailsActivity activity, boolean firstLoad) {
        this.activity = activity;
        this.firstLoad = firstLoad;
    }

    @Override
    public void onSuccess(WashCarOrderDetailBean data) {
        AppLogger.debug("返回数据：" + JsonUtil.toJson(data));
        if (firstLoad) {
            activity.statusCode = data.getStatus();
        } else {
            // countdownTotal becomes -10 only on a later load whose status moved on from 3.
            if (activity.statusCode == 3 && data.getStatus() != 3) {
                activity.countdownTotal = -10;
            }
        }
        // Must be assigned before the receipt-time line, which reads the time back through
        // activity.orderDetail.
        activity.orderDetail = data;
        // Both layouts are hidden on every load; nothing here makes them visible again.
        activity.llCommentLayout.setVisibility(View.GONE);
        activity.llCountTimeLayout.setVisibility(View.GONE);
        if (data.getSharingmd() != null) {
            activity.tvUserName.setText(data.getSharingmd().getName());
        } else {
            activity.tvUserName.setText("--");
        }
        // Only the first car is shown, so the car list must hold at least one entry.
        activity.ivCarImg.setImageURI("https://app.example/" + data.getCar().get(0).getBrand_image());
        activity.tvCarName.setText(data.getCar().get(0).getBrand_name());
        activity.tvMoney.setText(data.getXcj());
        activity.tvTime.setText("发布时间：" + data.getCreate_time());
        if (data.getSharingmd() != null) {
            activity.tvPhone.setText(data.getSharingmd().getIphone());
        } else {
            activity.tvPhone.setText("--");
        }
        activity.tvDistance.setText("工位:" + StatusTextUtil.valueOrDash(data.getGw()));
        activity.tvOrderTitle.setText(activity.showOrderStatus(data.getStatus()));
        activity.tvStartTime.setText(StatusTextUtil.valueOrDash(data.getXcsj()));
        activity.tvEndTime.setText(StatusTextUtil.valueOrDash(data.getXcwcsj()));
        activity.tvOrderNo.setText(data.getDdh());
        activity.tvOrderSendTime.setText(data.getCreate_time());
        activity.tvOrderReceiverTime.setText(StatusTextUtil.valueOrDash(activity.orderDetail.getJdsj()));
        activity.tvOrderPayAmount.setText("￥" + data.getXcj());
        // Status 3 shows the map and the distance text and leaves the app-bar height unchanged.
        // Status 4 sets the height to 210dp, and every other status sets 160dp.
        if (data.getStatus() == 3) {
            activity.mapView.setVisibility(View.VISIBLE);
            activity.tvDistanceTime.setVisibility(View.VISIBLE);
            String carLng = data.getLng();
            String storeLng = data.getMdlng();
            if (!TextUtils.isEmpty(carLng) && !TextUtils.isEmpty(storeLng)) {
                activity.ivNavi.setVisibility(View.VISIBLE);
                // Each coordinate is a longitude,latitude pair: 116.40,39.90 becomes
                // LatLonPoint(39.90, 116.40). A pair that does not split into exactly two parts
                // skips the route, and a non-numeric part throws from parseDouble.
                String[] carLngArray = carLng.split(",");
                String[] storeLngArray = storeLng.split(",");
                if (carLngArray.length == 2 && storeLngArray.length == 2) {
                    activity.startPoint = new LatLonPoint(Double.parseDouble(carLngArray[1]), Double.parseDouble(carLngArray[0]));
                    activity.endPoint = new LatLonPoint(Double.parseDouble(storeLngArray[1]), Double.parseDouble(storeLngArray[0]));
                    activity.searchRoute();
                }
            }
        } else if (data.getStatus() == 4) {
            activity.ivNavi.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.GONE);
            activity.appBarParams.height = DisplayUtil.dpToPx(activity, 210.0F);
            activity.tvDistanceTime.setVisibility(View.GONE);
        } else {
            activity.ivNavi.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.GONE);
            activity.appBarParams.height = DisplayUtil.dpToPx(activity, 160.0F);
            activity.tvDistanceTime.setVisibility(View.GONE);
        }
        // The worker list is replaced on each load, not appended to.
        activity.workers = data.getXcjs();
        activity.workerAdapter.setNewData(activity.workers);
        // A fresh comment object is built on each load. A missing rating becomes zero, and a
        // rating that is present must parse as a number.
        activity.comment = new CommentBean();
        if (data.getPingfen() != null) {
            activity.comment.setPingfen(new BigDecimal(data.getPingfen()));
        } else {
            activity.comment.setPingfen(BigDecimal.ZERO);
        }
        activity.comment.setPj_desc(data.getPj_desc());
        activity.comment.setPs_img(data.getPs_img());
        activity.comment.setCarowner_id(data.getCarowner_id());
        activity.comment.setPj_time(data.getPj_time());
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // On failure the views keep whatever the previous load showed.
        AppLogger.error("获取订单详情", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
