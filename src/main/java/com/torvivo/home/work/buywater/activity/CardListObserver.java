/*
 * Handles the city lookup that comes before choosing a water card. On success it opens
 * MyWaterCardActivity with the returned city id and waits for its result under request code 100.
 * On failure it shows the error message. The loading dialog is dismissed in both cases.
 */
package com.torvivo.home.work.buywater.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.water.activity.MyWaterCardActivity;

class CardListObserver extends JavaObserver<AddressIdBean> {
  final BueWaterOrderActivity activity;

  CardListObserver(BueWaterOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
  }

  @Override
  public void onSuccess(AddressIdBean data) {
    LoadingDialogUtil.dismiss();
    Intent intent = new Intent(this.activity.context, MyWaterCardActivity.class);
    // The id arrives as a string, so a non-numeric value makes parseInt throw
    // NumberFormatException inside this callback.
    intent.putExtra("cityId", Integer.parseInt(data.getId()));
    this.activity.startActivityForResult(intent, 100);
  }
}
