/*
 * Filters the user's wash cards for SelectWashCardActivity by city and car type and shows the
 * result in its adapter. A card passes the first check when its city id matches cityId or its
 * activity is "2". It is then kept if the screen has no suv_type extra, or if the card's suv_type
 * matches, is 0, or its activity is "2".
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *  洗车卡列表获取
 */
class WashCardListObserver extends JavaObserver<List<MyWashCardInfoBean>> {
    final SelectWashCardActivity activity;
    final String cityId;

    WashCardListObserver(SelectWashCardActivity activity, String cityId) {
        this.activity = activity;
        this.cityId = cityId;
    }

    @Override
    public void onSuccess(List<MyWashCardInfoBean> data) {
        if (data != null) {
            LoadingDialogUtil.dismiss();
            // A fresh list is built on each reply, so cards from an earlier load do not remain.
            this.activity.washCardList = new ArrayList<>();
            for (MyWashCardInfoBean info : data) {
                if ((info.getCity() != null && this.cityId.equals("" + info.getCity().getId())) || "2".equals(info.getActivity())) {
                    WashCardInfoBean carMemberInfoBean = info.getCarmenber();
                    int suvType = this.activity.getIntent().getIntExtra("suv_type", -1);
                    // -1 is the default when the intent has no suv_type extra, and then every card
                    // that passed the city check is kept. With suv_type 1, cards of type 1 or 0
                    // are kept, and type 2 is dropped unless its activity is "2".
                    if (suvType == -1) {
                        this.activity.washCardList.add(info);
                    } else if (suvType == carMemberInfoBean.getSuv_type().intValue() || carMemberInfoBean.getSuv_type().intValue() == 0 || "2".equals(info.getActivity())) {
                        this.activity.washCardList.add(info);
                    }
                }
            }
            this.activity.washCardAdapter.setNewData(this.activity.washCardList);
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
