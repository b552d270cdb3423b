/*
 * Builds the card tab's list from the reply's two optional card entries, wash card first, and
 * replaces the adapter data with it. A failure only shows the server message.
 */
package com.torvivo.home.user.wallet.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.KaBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's wash card and water card, those the server has, on the card tab.
 */
class KqCardInfoObserver extends JavaObserver<KaBean> {
  final KqActivity activity;

  KqCardInfoObserver(KqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(KaBean data) {
    List<KaBean.Data> cards = new ArrayList<>();
    if (data != null && data.getWashCarDTO() != null) {
      cards.add(data.getWashCarDTO());
    }
    if (data != null && data.getWaterCarDTO() != null) {
      cards.add(data.getWaterCarDTO());
    }
    // A null reply, or one with no cards, still clears the tab, because an empty list is set.
    activity.cardAdapter.setNewData(cards);
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
