/*
 * Fills a SelfFragment's profile screen from a UserBean response and stores some user values in
 * static MyApplication state. onSuccess stops the refresh spinner, returns early on null data, and
 * otherwise sets the name, ID and wallet, shows or hides six counter badges, saves user details to
 * appHelper, sets the push alias and loads the avatar. onFailure dismisses the loading dialog,
 * logs, shows the error as a toast and also stops the spinner. isFirstLoad is cleared on every
 * path except a null success response.
 */
package com.torvivo.home.home.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class UserInfoObserver2 extends JavaObserver<UserBean> {
    final SelfFragment fragment;

    UserInfoObserver2(SelfFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final UserBean data) {

        // This runs before the null check so the spinner stops even when no data arrives.
        fragment.swiperereshlayout.setRefreshing(false);
        if (data == null)
            return;
        // A null response returns above this line, so isFirstLoad stays true in that case.
        fragment.isFirstLoad = false;

        fragment.tvUserName.setText(data.getName());
        fragment.tvUserId.setText("ID:" + data.getId());
        // The id is turned into a string by concatenation and stored both on the fragment and in
        // MyApplication.pendingKey.
        fragment.presentId = "" + data.getId();

        MyApplication.pendingKey = "" + data.getId();

        fragment.tvWallet.setText(String.valueOf(data.getMoney()));

        // The three integer counters hide their badge at 0 and otherwise show the number, for
        // example getWaitReceipt() of 3 shows a visible "3".
        if (data.getWaitReceipt() == 0) {
            fragment.tvWaitReceiptNum.setVisibility(View.GONE);
        } else {
            fragment.tvWaitReceiptNum.setText(String.valueOf(data.getWaitReceipt()));
            fragment.tvWaitReceiptNum.setVisibility(View.VISIBLE);
        }

        if (data.getWaitWashCar() == 0) {
            fragment.tvWaitWashNum.setVisibility(View.GONE);
        } else {
            fragment.tvWaitWashNum.setText(String.valueOf(data.getWaitWashCar()));
            fragment.tvWaitWashNum.setVisibility(View.VISIBLE);
        }

        if (data.getFinishWashCar() == 0) {
            fragment.tvCommentNum.setVisibility(View.GONE);
        } else {
            fragment.tvCommentNum.setText(String.valueOf(data.getFinishWashCar()));
            fragment.tvCommentNum.setVisibility(View.VISIBLE);
        }

        // These three counters are strings compared with "0", so only the exact text "0" hides the
        // badge; a null value is not equal to "0" and leaves the badge visible.
        if ("0".equals(data.getWaiting())) {
            fragment.tvFixedWaitReceiptNum.setVisibility(View.GONE);
        } else {
            fragment.tvFixedWaitReceiptNum.setVisibility(View.VISIBLE);
            fragment.tvFixedWaitReceiptNum.setText(data.getWaiting());
        }

        if ("0".equals(data.getServed())) {
            fragment.tvFixedWaitNum.setVisibility(View.GONE);
        } else {
            fragment.tvFixedWaitNum.setVisibility(View.VISIBLE);
            fragment.tvFixedWaitNum.setText(data.getServed());
        }

        if ("0".equals(data.getFinish())) {
            fragment.tvFixedCommentNum.setVisibility(View.GONE);
        } else {
            fragment.tvFixedCommentNum.setVisibility(View.VISIBLE);
            fragment.tvFixedCommentNum.setText(data.getFinish());
        }


        MyApplication.appHelper.put("USER_NAME", data.getName());
        MyApplication.appHelper.put("USER_LOGO", data.getImage());

        String userPhone = data.getIphone();
        // An empty or null phone skips both the push alias and the stored ALIAS and USER_PHONE
        // values, so earlier stored values stay in place.
        if (!TextUtils.isEmpty(userPhone)) {
            String alias = userPhone;
            // The phone number itself is the alias, and 1 is the sequence number passed to
            // JPushInterface.setAlias.
            JPushInterface.setAlias(fragment.context, 1, alias);
            MyApplication.appHelper.put("ALIAS", alias);
            MyApplication.appHelper.put("USER_PHONE", userPhone);
        }

        // ivResp is only shown when the user has exchange data
        if (data.getExchange() != null) {
            // roundAvatar is called before the badge image is shown.
            fragment.roundAvatar();
            fragment.ivResp.setVisibility(View.VISIBLE);

        } else {
            fragment.ivResp.setVisibility(View.GONE);
        }

        // A value that starts with "http" is used as a full address; anything else is treated as a
        // relative path and appended to the fixed base address, so "a.png" becomes that base
        // followed by "a.png".
        if (data.getImage().startsWith("http")) {
            fragment.ivUserLogo.setImageURI(data.getImage());
        } else {
            String url = "https://api.example/" + data.getImage();
            fragment.ivUserLogo.setImageURI(url);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // The dialog is dismissed only here; the success path does not dismiss it.
        LoadingDialogUtil.dismiss();
        AppLogger.error("个人界面获取用户信息:", e);
        ToastHelper.INSTANCE.show(fragment.context, errorMsg);
        // Clears isFirstLoad just as a non-null success does, so a failed first load is not
        // treated as still pending.
        fragment.isFirstLoad = false;

        fragment.swiperereshlayout.setRefreshing(false);
    }

}
