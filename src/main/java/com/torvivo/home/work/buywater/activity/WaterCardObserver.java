/*
 * Receives the user's water cards for BueWaterOrderActivity. When a selected address exists, it
 * looks up that address's city by name and passes the cards to CityCardObserver for filtering.
 * Every success then calls the activity's loadWaterCards, whether or not a lookup started. A
 * failure only shows the error message.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.List;

class WaterCardObserver extends JavaObserver<List<MyWaterCardBean>> {
  final BueWaterOrderActivity activity;

  WaterCardObserver(BueWaterOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
  }

  @Override
  public void onSuccess(List<MyWaterCardBean> cards) {
    LoadingDialogUtil.dismiss();
    if (cards != null && cards.size() > 0 && this.activity.selectedAddress != null && this.activity
      .selectedAddress.getAddress() != null) {
      String city = this.activity.selectedAddress.getCity();
      // The city string is split on spaces and a later part is preferred: "A B C" yields "C", "A
      // B" yields "B", and a single word is used whole.
      String[] parts = city.split(" ");
      if (parts.length > 2) {
        city = parts[2];
      } else if (parts.length > 1) {
        city = parts[1];
      } 
      LoadingDialogUtil.show(this.activity.context,"");
      ApiService.getApiService()
        .searchCityByName(city)
        .compose(RxSchedulers.getInstance().getSchedulerTransformer())
        .subscribe(new CityCardObserver(this, cards));
    } 
    this.activity.loadWaterCards();
  }
}
