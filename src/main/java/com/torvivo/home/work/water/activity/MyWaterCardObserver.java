/*
 * Takes the user's water-card list from a network reply and dismisses the loading dialog. It then
 * refills the activity's shared card list, keeping only cards whose city id matches the activity's
 * cityId unless that id is -2, and hands the result to the adapter.
 */
package com.torvivo.home.work.water.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.List;

/**
 * 我的水卡
 */
class MyWaterCardObserver extends JavaObserver<List<MyWaterCardBean>>{

    final MyWaterCardActivity activity;

    MyWaterCardObserver(MyWaterCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MyWaterCardBean> wash) {
        if(wash!=null){
            LoadingDialogUtil.dismiss();
            // Cleared first so that a repeated reply replaces the old cards instead of adding to
            // them.
            activity.cards.clear();
            for(MyWaterCardBean bean : wash){
                // -2 turns the filter off. With cityId 5, a card in city 5 is kept and a card in
                // city 7 is dropped.
                if(activity.cityId!=-2){
                    if(bean.getCity().getId()==activity.cityId){
                        activity.cards.add(bean);
                    }
                }else{
                    activity.cards.add(bean);
                }
            }
            activity.adapter.setNewData(activity.cards);
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("",e);
        ToastHelper.INSTANCE.show(activity, msg);
    }
}
