/*
 * Handles one page of the transfer record for KqRecordActivity; the flag given at construction
 * says whether the page starts the list or extends it. Every reply stops the loading dialog and
 * both refresh indicators, whichever one was running.
 */
package com.torvivo.home.user.wallet.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.KqRecordBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the transfer record list: a new first page replaces it, a further page is added to it.
 */
class GiftRecordObserver extends JavaObserver<KqRecordBean> {
  final KqRecordActivity activity;
  final boolean addMore;

  GiftRecordObserver(KqRecordActivity activity, boolean addMore) {
    this.activity = activity;
    this.addMore = addMore;
  }

  @Override
  public void onSuccess(KqRecordBean data) {
    LoadingDialogUtil.dismiss();
    activity.refresh.finishRefresh();
    activity.refresh.finishRefreshLoadMore();
    // An empty reply leaves the list as it was, and the indicators have already been stopped by
    // this point.
    if (data == null || data.getContent() == null) {
      return;
    }
    if (addMore) {
      // A fresh list is built, so 10 rows already shown plus 10 new ones become 20 in a single
      // replace.
      List<KqRecordBean.Data> all = new ArrayList<>(activity.recordAdapter.getData());
      all.addAll(data.getContent());
      activity.recordAdapter.setNewData(all);
    } else {
      activity.recordAdapter.setNewData(data.getContent());
    }
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    activity.refresh.finishRefresh();
    activity.refresh.finishRefreshLoadMore();
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
