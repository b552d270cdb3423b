/*
 * Receives the banner list from a network request and hands it to HomeFragmet.setupBanner; on
 * failure it logs the error and shows errorMsg as a toast.
 */
package com.torvivo.home.home.fragment;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class BannerObserver extends JavaObserver<List<BannerBean>> {
  final HomeFragmet homeFragment;

  BannerObserver(HomeFragmet homeFragment) {
    super();
    this.homeFragment = homeFragment;
  }

  @Override
  public void onSuccess(List<BannerBean> data) {
    // A null result leaves the banner as it was.
    if (data != null) {
      homeFragment.setupBanner(data);
    }
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    AppLogger.error("注册失败", e);
    ToastHelper.INSTANCE.show(homeFragment.context, errorMsg);
  }
}
