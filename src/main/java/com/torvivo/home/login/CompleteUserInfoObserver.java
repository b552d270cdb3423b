/*
 * Fills the profile form from the fetched user record after closing the dialog: the text fields
 * get name, gender, address and birthday, and the avatar view gets an image address.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CompleteUserInfoObserver extends JavaObserver<UserBean> {
    final CompleteUserInfoActivity activity;

    CompleteUserInfoObserver(CompleteUserInfoActivity completeUserInfoActivity) {
        this.activity = completeUserInfoActivity;
    }

    @Override
    public void onSuccess(UserBean t) {
        LoadingDialogUtil.dismiss();
        this.activity.etUserName.setText(t.getName());
        // The raw image value is kept as it is, not the full address built below.
        this.activity.imageUrl = t.getImage();
        if (t.getImage().startsWith("http")) {
            this.activity.ivStoreLogo.setImageURI(t.getImage());
        } else {
            this.activity.ivStoreLogo.setImageURI("https://files.example/" + t.getImage());
        }
        this.activity.tvGender.setText(t.getSex());
        this.activity.tvAddress.setText(t.getAddress());
        this.activity.tvBirthday.setText(t.getBirthday());
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
