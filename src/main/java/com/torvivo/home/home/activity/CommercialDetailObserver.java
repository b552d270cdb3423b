/*
 * Applies the order-detail reply to CommercialDetailActivity. The loading dialog is closed first
 * on every path, and then either the scroll layout with bound order data or the empty view is
 * shown. A failure closes the dialog, logs the throwable and toasts the message.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.CommercialOrderBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CommercialDetailObserver extends JavaObserver<CommercialOrderBean> {
  final CommercialDetailActivity activity;

  CommercialDetailObserver(CommercialDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommercialOrderBean data) {
    LoadingDialogUtil.dismiss();
    // A bean without a commercial order id counts as empty, just like a null bean, so
    // bindOrderData never receives an order that lacks its id.
    if (data != null && data.getCommercialOrderId() != null) {
      activity.scrollLayout.setVisibility(View.VISIBLE);
      activity.emptyView.setVisibility(View.GONE);
      activity.bindOrderData(data);
    } else {
      activity.scrollLayout.setVisibility(View.GONE);
      activity.emptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("", e);
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
