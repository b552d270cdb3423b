/*
 * Applies a store-list page reply to the list screen. The loading dialog and refresh indicators
 * stop first, then the rows are replaced or extended according to loadingMore. The title car and
 * the grab-order bar are updated from the same reply. The selectedCarId set here is what row taps
 * and WashCarStoreSubscriber pass to the detail screen.
 */
package com.torvivo.home.new_wash_car.activity;

import android.view.View;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of wash stores: the first page replaces the rows, a further page is added to them. A grab
 * order in progress shows its bar with the countdown; the car of the list shows in the title.
 */
class WashCarListSubscriber extends JavaObserver<WashCarStoreBean> {

    final WashCarListActivity activity;
    final boolean loadingMore;

    WashCarListSubscriber(WashCarListActivity activity, boolean loadingMore) {
        this.activity = activity;
        this.loadingMore = loadingMore;
    }

    @Override
    public void onSuccess(WashCarStoreBean data) {
        LoadingDialogUtil.dismiss();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishRefreshLoadMore();
        // Set before the null check, so any successful reply, even a null one, marks the data as
        // loaded.
        activity.dataLoaded = true;
        if (data == null) {
            return;
        }
        List<WashCarStoreBean.Content> stores = data.getStores() == null || data.getStores().getContent() == null
                ? new ArrayList<>() : data.getStores().getContent();
        // Appends onto a copy of the current rows. For example, 20 rows plus a page of 10 gives
        // 30, while a first-page load shows just the page.
        if (loadingMore) {
            List<WashCarStoreBean.Content> all = new ArrayList<>(activity.adapter.getData());
            all.addAll(stores);
            activity.adapter.setNewData(all);
        } else {
            activity.adapter.setNewData(stores);
        }
        // Driven by this page alone: an empty page shows the no-stores text, and any store clears
        // it.
        activity.footerText.setText(stores.isEmpty() ? "暂无门店" : "");

        WashCarStoreBean.CarInfo carInfo = data.getCarInfo();
        // Without a brand name, selectedCarId and the title keep their earlier values.
        if (carInfo != null && carInfo.getCarBrandName() != null) {
            activity.selectedCarId = carInfo.getId();
            activity.tvHeaderTitle.setText(carInfo.getCarBrandName().trim());
        }

        WashCarStoreBean.GrabOrderInfo grab = data.getGrabOrderInfo();
        // True only when a grab order with an id came back; otherwise the bar is hidden and
        // locationManager is cancelled.
        activity.orderInProgress = grab != null && grab.getGrabId() != null;
        if (activity.orderInProgress) {
            activity.llQd.setVisibility(View.VISIBLE);
            activity.tvIoGrabbing.setText("取消抢单");
            activity.locationManager.start(activity.tvTimer, grab.getRemainTime(), "");
        } else {
            activity.llQd.setVisibility(View.GONE);
            activity.tvIoGrabbing.setText("发起抢单");
            activity.locationManager.cancel();
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishRefreshLoadMore();
        AppLogger.error("获取洗车门店失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
