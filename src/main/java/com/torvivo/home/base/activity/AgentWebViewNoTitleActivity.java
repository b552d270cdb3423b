/*
 * Shows a web page without a title bar, passing session data through cookies: the "url", "orderId"
 * and "name" extras are read, the AgentWeb is built inside webParent without loading anything,
 * cookies for AppUrlConstants.BASE_URL are set, and only then is the URL loaded. The token from
 * UserSession always goes into an xmToken cookie; the orderId and name cookies are added only when
 * their extras are non-empty. Page scripts reach a JsBridge object registered as "android" and can
 * close the activity through it. Lifecycle and key events are passed on to AgentWeb.
 */
package com.torvivo.home.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.torvivo.home.R;
import com.torvivo.home.common.AppUrlConstants;
import com.torvivo.home.common.util.UserSession;

public class AgentWebViewNoTitleActivity extends BaseActivity {

    private LinearLayout webParent;
    private AgentWeb agentWeb;

    private String orderId;
    private String userName;

    private void initViews() {
        this.webParent = this.findViewById(R.id.webParent);
    }

    private void initCookies() {
        // The disk cache is cleared before any cookie is written. Each cookie is one name=value
        // pair synced for BASE_URL, built by plain string concatenation with no encoding.
        AgentWebConfig.clearDiskCache(this);
        AgentWebConfig.syncCookie(AppUrlConstants.BASE_URL, "xmToken=" + UserSession.getToken());
        // TextUtils.isEmpty treats null and "" alike, so a missing extra adds no cookie; with an
        // order id, the web view's cache is also cleared before the orderId cookie is written.
        if (!TextUtils.isEmpty(this.orderId)) {
            this.agentWeb.clearWebCache();
            AgentWebConfig.syncCookie(AppUrlConstants.BASE_URL, "orderId=" + this.orderId);
        }
        if (!TextUtils.isEmpty(this.userName)) {
            AgentWebConfig.syncCookie(AppUrlConstants.BASE_URL, "name=" + this.userName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair requestCode 1 and resultCode 1 closes this page; every other result is
        // left to the base handling above.
        if (requestCode == 1 && resultCode == 1) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_agent_webview_no_title);

        final Intent intent = this.getIntent();
        final String webURL = intent.getStringExtra("url");
        this.orderId = intent.getStringExtra("orderId");
        this.userName = intent.getStringExtra("name");

        this.initViews();

        // get() returns the built AgentWeb without loading a page, unlike go(url), which leaves
        // room for the cookie step.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(this.webParent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new WebSettingsConfig(this))
                .createAgentWeb()
                .ready()
                .get();
        // initCookies uses agentWeb, so it must follow its creation. The cookies are set before
        // loading of webURL begins.
        this.initCookies();
        this.agentWeb.getUrlLoader().loadUrl(webURL);

        // The bridge is registered after loadUrl has been called; page scripts call its methods on
        // the object named android, for example android.goHome().
        this.agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(this.agentWeb, this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        this.agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        this.agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        this.agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    private class JsBridge {
        private AgentWeb agentWeb;
        private Context context;

        public JsBridge(AgentWeb agentWeb, Context context) {
            this.agentWeb = agentWeb;
            this.context = context;
        }

        /**
         * goHome and orderGoHome both just close the hosting activity.
         */
        @JavascriptInterface
        public void goHome() {
            AgentWebViewNoTitleActivity.this.finish();
        }

        @JavascriptInterface
        public void orderGoHome() {
            AgentWebViewNoTitleActivity.this.finish();
        }

        @JavascriptInterface
        public void createOrder(String orderId) {}
    }
}
