package com.torvivo.home.user.wallet.activity;

import com.torvivo.home.home.activity.AlipayResultHandler;

/**
 * Takes the Alipay result (message 1) of the deposit cashier: home/activity's AlipayResultHandler,
 * which is typed on this screen (status 9000 opens the top-up result screen).
 */
class ActivityHandler extends AlipayResultHandler {
  ActivityHandler(YajinOrderPayActivity activity) {
    super(activity);
  }
}
