/*
 * Handles the reply to an address request for BueWaterOrderActivity: a failure is logged together
 * with its throwable, and a successful string reply is ignored.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;

class AddressErrorObserver extends JavaObserver<String> {
  final BueWaterOrderActivity activity;

  AddressErrorObserver(BueWaterOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    AppLogger.error("获取地址信息", e);
  }

  @Override
  public void onSuccess(String data) {}
}
