/*
 * Clickable span for a linked phrase on the new login screen. A tap opens AgentWebViewActivity
 * with a fixed page address and title in the url and header extras, and the span is drawn in
 * #E37731.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvivo.home.base.activity.AgentWebViewActivity;

class NewLoginPrivacyPolicySpan extends ClickableSpan {
    final NewLoginActivity activity;

    NewLoginPrivacyPolicySpan(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(this.activity, AgentWebViewActivity.class);
        intent.putExtra("url", "http://privacy.example");
        intent.putExtra("header", "\u9690\u79c1\u653f\u7b56");
        this.activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first keeps the default link styling, such as the underline, and only the
        // colour is replaced.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#E37731"));
    }
}
