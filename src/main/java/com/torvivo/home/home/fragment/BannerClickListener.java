/*
 * Turns a tap on a home banner into an action chosen by that banner's type: two types call
 * permission checks on HomeFragmet, and the rest open AgentWebViewNoTitleActivity with a URL
 * passed in the "url" extra.
 */
package com.torvivo.home.home.fragment;

import android.content.Intent;

import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.market.AgentWebViewNoTitleActivity;
import com.torvivo.home.util.AppConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class BannerClickListener implements OnBannerListener {
  final HomeFragmet homeFragment;

  final List bannerList;

  BannerClickListener(HomeFragmet homeFragment, List bannerList) {
    this.homeFragment = homeFragment;
    this.bannerList = bannerList;
  }

  @Override
  public void OnBannerClick(int position) {
    // position indexes bannerList directly, so the list must match the banner's pages; a position
    // outside it throws.
    switch (((BannerBean) bannerList.get(position)).getType()) {
      case 1:
        homeFragment.checkWashCardPermission();
        break;
      case 2:
        homeFragment.checkWaterCardPermission();
        break;
      case 3:
        Intent intent = new Intent(homeFragment.context, AgentWebViewNoTitleActivity.class);
        intent.putExtra("url", AppConfig.BASE_URL + "#/");
        homeFragment.startActivity(intent);
        break;
      default:
        // Any type other than 1, 2 or 3 opens the link stored on the banner itself.
        Intent intent1 = new Intent(homeFragment.context, AgentWebViewNoTitleActivity.class);
        intent1.putExtra("url", ((BannerBean) bannerList.get(position)).getLink());
        homeFragment.startActivity(intent1);
        break;
    }
  }
}
