/*
 * Fills the store details screen from a StoreInfoBean. It writes the text fields, the rating, the
 * phone number and the navigation target onto the activity, shows either the open or the closed
 * label, and passes the comma-separated pictures to the banner.
 */
package com.torvivo.home.store.activity;

import android.text.TextUtils;
import android.view.View;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 门店信息：名称、地址、评分、电话、营业状态、轮播图与导航目的地
 */
class StoreInfoObserver extends JavaObserver<StoreInfoBean> {
    final StoreDetailsActivity activity;

    StoreInfoObserver(StoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StoreInfoBean data) {
        LoadingDialogUtil.dismiss();
        // With null data the dialog still closes, but the screen and storeInfo keep whatever they
        // held before.
        if (data == null) {
            return;
        }
        activity.storeInfo = data;
        activity.tvStoreName.setText(data.getName());
        activity.tvAddress.setText(data.getAddress());
        // A missing rating leaves both the score text and the star bar unchanged.
        if (data.getPenfen() != null) {
            activity.tvStarScore.setText(data.getPenfen().toString());
            activity.starBar.setStarMark(data.getPenfen().floatValue());
        }
        activity.tvSaleNum.setText(data.getNumbers());
        activity.phoneNumber = data.getIphone();
        activity.destName = data.getName();
        // 格式为 "经度,纬度"
        if (!TextUtils.isEmpty(data.getLng())) {
            String[] lngArr = data.getLng().split(",");
            // For example, "116.4,39.9" gives destLng 116.4 and destLat 39.9. Any other number of
            // parts leaves the destination as it was. A part that is not a number makes
            // parseDouble throw.
            if (lngArr.length == 2) {
                activity.destLat = Double.parseDouble(lngArr[1]);
                activity.destLng = Double.parseDouble(lngArr[0]);
            }
        }
        // Only a null value or 1 counts as open. A value of 0, for example, hides the open row and
        // shows the closed label.
        boolean open = data.getIs_business() == null || data.getIs_business() == 1;
        activity.llStoreOpen.setVisibility(open ? View.VISIBLE : View.GONE);
        activity.tvStoreClose.setVisibility(open ? View.GONE : View.VISIBLE);
        // For example, "a.jpg,b.jpg" becomes two banner pictures. An empty or null string gives an
        // empty list, and the banner is still initialised with it.
        activity.imageUrls = TextUtils.isEmpty(data.getImage()) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(data.getImage().split(",")));
        activity.initBanner(activity.imageUrls);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, msg);
    }
}
