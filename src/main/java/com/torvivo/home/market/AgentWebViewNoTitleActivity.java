/*
 * Hosts a web page in an AgentWeb view that fills the layout container, and bridges that page to
 * native screens. onCreate reads url, orderId and name from the intent and builds the AgentWeb. It
 * then writes the login tokens and any order data as cookies for AppConfig.BASE_URL, loads the
 * page, and exposes JsInterface to scripts as "android". Page scripts can close this screen or
 * open MarketOrderPayActivity; when that screen returns result code 1, this one closes too. Key,
 * pause, resume and destroy events are forwarded to AgentWeb.
 */
package com.torvivo.home.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.market.bean.JsCreateOrderBean;
import com.torvivo.home.util.AppConfig;

/**
 * 加载web页面的Activity
 * 包含AgentWeb和JSBridge
 */
public class AgentWebViewNoTitleActivity extends BaseActivity{
    private AgentWeb agentWeb;

    private LinearLayout contentLayout;
    private String orderId,productName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_no_title);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        orderId = intent.getStringExtra("orderId");
        productName = intent.getStringExtra("name");
        // initView must run before the builder, which needs contentLayout as the parent view.
        initView();
        // -1, -1 are MATCH_PARENT for width and height, so the web view fills the container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(contentLayout, new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AgentWebSettings(this))
                .createAgentWeb()
                .ready()
                .get();
        // The cookies are written before loadUrl so that the page request can carry them.
        syncCookies();
        agentWeb.getUrlLoader().loadUrl(url);
        // The name "android" is what page scripts call, for example android.createOrder(json).
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInterface(agentWeb, this));
    }

    private void syncCookies() {
        AgentWebConfig.clearDiskCache(this);
        // Each cookie is one name=value pair; a token that is not stored gives an empty value such
        // as "token=".
        AgentWebConfig.syncCookie(AppConfig.BASE_URL,"token="+ MyApplication.appHelper.getString("BDHX_TOKEN",""));
        AgentWebConfig.syncCookie(AppConfig.BASE_URL,"xmToken="+MyApplication.appHelper.getString("XUNMA_TOKEN",""));
        // The order and name cookies are set only when the intent supplied them. When an orderId
        // is present, the web cache is also cleared before that cookie is set.
        if (!TextUtils.isEmpty(orderId)){
            agentWeb.clearWebCache();
            AgentWebConfig.syncCookie(AppConfig.BASE_URL,"orderId="+orderId);
        }
        if (!TextUtils.isEmpty(productName)){
            AgentWebConfig.syncCookie(AppConfig.BASE_URL,"name="+productName);
        }
    }

    private void initView() {

        contentLayout = findViewById(R.id.fl_container);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, for example to go back a page; only keys it leaves
        // unhandled reach the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb tear down its web view together with the activity.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the order-pay launch in createOrder. This page closes only when that
        // screen returns result code 1.
        if (requestCode ==1 &&resultCode==1){
            finish();
        }
    }

    private class JsInterface {
        private AgentWeb agent;
        private Context context;

        public JsInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }


        @JavascriptInterface
        public void goHome(){
           finish();
        }

        @JavascriptInterface
        public void orderGoHome(){
           finish();
        }

        @JavascriptInterface
        public void createOrder(String jsonData){
            // jsonData must parse into a JsCreateOrderBean. Its product id, count, address id and
            // total amount are passed on as the extras commercialProductId, num, carAddressId and
            // payMoney.
            JsCreateOrderBean jsCreateOrderBean = JSON.parseObject(jsonData, JsCreateOrderBean.class);
            AppLogger.debug("数据："+jsonData);
            Intent intent = new Intent(AgentWebViewNoTitleActivity.this,MarketOrderPayActivity.class);
            intent.putExtra("commercialProductId",jsCreateOrderBean.getCommercialProductId());//商品id
            intent.putExtra("num",jsCreateOrderBean.getNumber());//个数
            intent.putExtra("carAddressId",jsCreateOrderBean.getCarAddressId());//地址id
            intent.putExtra("payMoney",jsCreateOrderBean.getTotalMoney());//支付金额
            startActivityForResult(intent,1);
        }
    }
}
