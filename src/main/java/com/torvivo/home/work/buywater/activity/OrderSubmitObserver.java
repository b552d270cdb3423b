/*
 * Handles the reply to an order submission from BueWaterOrderActivity. On success it dismisses the
 * loading dialog, asks the activity to reload the water card price, shows a toast and opens
 * OrderDetailActivity, passing the returned string parsed as an int under watercardusage_id. On
 * failure it shows a toast and logs the error message.
 */
package com.torvivo.home.work.buywater.activity;

import android.content.Intent;
import android.util.Log;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class OrderSubmitObserver extends JavaObserver<String> {
  final BueWaterOrderActivity activity;

  OrderSubmitObserver(BueWaterOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(this.activity,"");
    Log.d("PPPP", errorMsg);
  }

  @Override
  public void onSuccess(String data) {
    LoadingDialogUtil.dismiss();
    this.activity.loadWaterCardPrice();
    Log.d("PPPP", data);
    ToastHelper.INSTANCE.show(this.activity, "");
    Intent intent = new Intent(this.activity, OrderDetailActivity.class);
    intent.putExtra("watercardusage_id",Integer.parseInt(data));
    this.activity.startActivity(intent);
  }
}
