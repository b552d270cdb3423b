/*
 * Clickable text span that, when tapped, opens AgentWebViewActivity from the given LoginActivity,
 * passing url and header extras.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvivo.home.base.activity.AgentWebViewActivity;

class PrivacyPolicySpan extends ClickableSpan{

    final LoginActivity activity;

    PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, AgentWebViewActivity.class);
        intent.putExtra("url", "");
        intent.putExtra("header", "");
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call applies the default link styling, including the underline; the color set
        // next replaces the link color.
        super.updateDrawState(ds);
        //设置隐私政策文字颜色
        ds.setColor(Color.parseColor(""));
    }
}
