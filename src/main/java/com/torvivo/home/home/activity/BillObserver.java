/*
 * Handles the bill request's result for BillActivity. On success it closes the dialog and shows
 * the bills, and on failure it logs, toasts the error message and closes the dialog.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.BillBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class BillObserver extends JavaObserver<List<BillBean>> {
  final BillActivity activity;

  BillObserver(BillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<BillBean> data) {
    LoadingDialogUtil.dismiss();
    // The activity's list is replaced as well, because its row click handler indexes billList by
    // adapter position.
    this.activity.billList = data;
    this.activity.adapter.setNewData(this.activity.billList);
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    AppLogger.error("", e);
    ToastHelper.INSTANCE.show(this.activity, errorMsg);
    LoadingDialogUtil.dismiss();
  }
}
