/*
 * Takes the result of the store order request for WantListStateFragment. On success it replaces
 * the fragment's list and hands it to the adapter. On failure it logs and shows the message as a
 * toast. Both paths close the loading dialog.
 */
package com.torvivo.home.home.fragment.sub;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.ProjectOrderBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class WantListOrderObserver extends JavaObserver<List<ProjectOrderBean>> {
  final WantListStateFragment fragment;

  WantListOrderObserver(WantListStateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(List<ProjectOrderBean> data) {
    LoadingDialogUtil.dismiss();
    // Swaps the fragment's orders for the response list instead of filling the old one, so later
    // changes must go through this new list.
    fragment.orders = data;
    fragment.adapter.setNewData(fragment.orders);
  }

  @Override
  public void onFailure(Throwable throwable, String msg) {
    AppLogger.error("", throwable);
    ToastHelper.INSTANCE.show(fragment.context, msg);
    LoadingDialogUtil.dismiss();
  }
}
