/*
 * Handles a RealNmeBean response: on success it copies getReal_name() into the static
 * MyApplication.launchCount; on failure it does nothing and leaves that value unchanged.
 */
package com.torvivo.home.home.fragment;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.present.bean.RealNmeBean;

class RealNameObserver extends JavaObserver<RealNmeBean> {
    final SelfFragment fragment;

    RealNameObserver(SelfFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final RealNmeBean data) {

        MyApplication.launchCount = data.getReal_name();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
    }

}
