/*
 * Receives the real-name status request result for the real-name screen. On success it stores the
 * bean on the activity and asks it to render; on failure it only shows the error text as a toast.
 */
package com.torvivo.home.present.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.userinfo.bean.IsRealNmeBean;
import com.torvivo.home.util.ToastHelper;

    class IsRealNameObserver extends JavaObserver<IsRealNmeBean> {
            final IsRealNameActivity activity;

            IsRealNameObserver(IsRealNameActivity activity) {
                    super();
                    this.activity = activity;
                }

            @Override
            public void onSuccess(IsRealNmeBean data) {
                // The field is set before showRealNameInfo runs, so that method sees the new bean
                // if it reads the field.
                activity.realNameBean = data;
                activity.showRealNameInfo();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastHelper.INSTANCE.show(activity.context, errorMsg);
            }
    }
