/*
 * Shows SelfFragment's three water-order counts as badges, each visible only when above zero;
 * onFailure is empty, so failures leave the badges unchanged.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import com.torvivo.home.user.userinfo.bean.UserInfo;
import com.torvivo.home.base.network.response.JavaObserver;

class UserInfoObserver extends JavaObserver<UserInfo> {
  private final SelfFragment fragment;

  UserInfoObserver(SelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {

  }

  @Override
  public void onSuccess(UserInfo userInfo) {
    // Only the first entry of getData() is read, and an empty list throws
    // IndexOutOfBoundsException. Example: wps 3 shows the badge with "3"; wps 0 hides it, though
    // its text is still set to "0".
    int wps=userInfo.getData().get(0).getWater_wps();
    int yps=userInfo.getData().get(0).getWater_yps();
    int ywc=userInfo.getData().get(0).getWater_ywc();
    fragment.tvWaterWaitReceiptNum.setVisibility(wps>0?View.VISIBLE:View.GONE);
    fragment.tvWaterWaitReceiptNum.setText(String.valueOf(wps));
    fragment.tvWaterWaitWashNum.setVisibility(yps>0?View.VISIBLE:View.GONE);
    fragment.tvWaterWaitWashNum.setText(String.valueOf(yps));
    fragment.tvWaterCommentNum.setVisibility(ywc>0?View.VISIBLE:View.GONE);
    fragment.tvWaterCommentNum.setText(String.valueOf(ywc));
  }
}
