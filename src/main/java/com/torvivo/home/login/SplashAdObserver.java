/*
 * Fills SplashActivity's ivSplash from a SplashBean: the image address is a fixed base followed by
 * bean.getImage(), and a SplashClickListener is attached only when the bean has a URL; a null bean
 * or a failure leaves the view as it was.
 */
package com.torvivo.home.login;

import com.torvivo.home.home.activity.SplashActivity;
import com.torvivo.home.login.bean.SplashBean;
import com.torvivo.home.base.network.response.JavaObserver;

public class SplashAdObserver extends JavaObserver<SplashBean> {
    final SplashActivity activity;
    public SplashAdObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SplashBean bean) {
        if (bean != null) {
            activity.ivSplash.setImageURI("https://images.example/" + bean.getImage());
            if (bean.getUrl() != null) {
                activity.ivSplash.setOnClickListener(new SplashClickListener(SplashAdObserver.this, bean));
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {

    }
}
