package com.torvivo.home.present.activity;

import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

    /**
     * Fills the present QR screen's name, avatar and address from a user-info request; a failure
     * only shows the error text as a toast.
     */
    class PresentZXingUserObserver extends JavaObserver<UserBean> {
            final PresentZXingActivity activity;

            PresentZXingUserObserver(PresentZXingActivity activity) {
                    super();
                    this.activity = activity;
                }

            @Override
            public void onSuccess(UserBean data) {
                activity.tv_present_zxing_name.setText(data.getName());


                // Image values that start with "http" (which includes "https") are used as they
                // are; any other value is treated as a relative path and put after a fixed media
                // base URL, so "a/b.png" becomes that base followed by "a/b.png".
                if (data.getImage().startsWith("http")) {
                    activity.iv_present_zxing_head.setImageURI(data.getImage());
                } else {
                    activity.iv_present_zxing_head.setImageURI("https://media.example/" + data.getImage());
                }

                activity.tv_present_zxing_address.setText(data.getAddress());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastHelper.INSTANCE.show(activity, errorMsg);

            }
    }
