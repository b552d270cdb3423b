/*
 * Receives the store list requested by WaterStoreActivity.requestStores, keeps it as the
 * activity's storeList and hands it to the store adapter so the RecyclerView shows it. A failure
 * is logged and its message shown as a toast. Both callbacks dismiss the loading dialog that
 * requestStores opened.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class StoreListObserver extends JavaObserver<List<StoreInfoBean>> {
  final WaterStoreActivity activity;

  StoreListObserver(WaterStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("", e);
    ToastHelper.INSTANCE.show(this.activity, errorMsg);
  }

  @Override
  public void onSuccess(List<StoreInfoBean> data) {
    LoadingDialogUtil.dismiss();
    this.activity.storeList = data;
    this.activity.storeAdapter.setNewData(this.activity.storeList);
  }
}
