/*
 * Opens the splash ad link: a click starts AgentWebViewNoTitleActivity with the bean's URL under
 * the extra key url, building the Intent from the splash activity's context field reached through
 * the owning observer.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.view.View;

import com.torvivo.home.login.bean.SplashBean;
import com.torvivo.home.market.AgentWebViewNoTitleActivity;

class SplashClickListener implements View.OnClickListener {
    final SplashAdObserver owner;
    final SplashBean bean;
    SplashClickListener(SplashAdObserver owner, SplashBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity.context, AgentWebViewNoTitleActivity.class);
        intent.putExtra("url",bean.getUrl());
        owner.activity.startActivity(intent);
    }
}
