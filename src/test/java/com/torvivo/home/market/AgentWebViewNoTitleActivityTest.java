package com.torvivo.home.market;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.util.AppConfig;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The web mall, from the home tab's 新商城 and the mine tab's 全部订单. Its pages are the web
 * mall's own server's, not here, and a WebView runs no script under Robolectric: the test does the
 * page's part, calling the bridge that the screen registers as "android" as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentWebViewNoTitleActivityTest {
    private static final String OWNER = "13900000001";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void browseTheMallBuyThroughItsBridgeAndOpenMyOrders() throws Exception {
        // the pay screen sends the token under the blank key (the password sign-in), the mall's
        // cookies the code sign-in's tokens: the owner used both
        signInByCode(OWNER, null);
        signInWithPassword(OWNER, "123456");
        HomeActivity home = open(HomeActivity.class);

        // B1: the mall's home page, with the user's tokens as cookies
        tap(home, R.id.ll_new_market_layout);
        AgentWebViewNoTitleActivity mall = open(AgentWebViewNoTitleActivity.class);
        WebView page = webView(mall.findViewById(R.id.fl_container));
        assertEquals(AppConfig.BASE_URL + "#/", shadowOf(page).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(AppConfig.BASE_URL);
        assertTrue(cookies, cookies.contains("xmToken=" + UserSession.getToken()) && cookies.contains("token=" + MyApplication.appHelper.getString("BDHX_TOKEN", "")));

        // B2: the page's order goes through the bridge to the pay screen, which shows the wallet
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method createOrder = bridge.getClass().getDeclaredMethod("createOrder", String.class);
        createOrder.setAccessible(true);
        createOrder.invoke(bridge, "{\"commercialProductId\":1,\"number\":1,\"carAddressId\":0,\"totalMoney\":\"199.00\"}");
        MarketOrderPayActivity pay = open(MarketOrderPayActivity.class);
        assertEquals("199.00", text(pay, R.id.tv_order_money));
        await(() -> text(pay, R.id.tv_wallet_money).equals("500.00"));
        assertEquals(View.VISIBLE, pay.llWalletLayout.getVisibility());
        // Paying from the wallet: the screen reads the address id under a key that the decompiled
        // source left blank ("") and sends it under that key, so the address that the page chose
        // never reaches the order, which the server refuses; the wallet keeps its balance.
        tap(pay, R.id.cb_wallet);
        tap(pay, R.id.tv_pay);
        assertEquals("请先选择地址", toast());

        // B3: my mall orders, the order list page with the cookie name=0
        tap(home, R.id.tv_all_market_order);
        AgentWebViewNoTitleActivity orders = open(AgentWebViewNoTitleActivity.class);
        assertEquals(AppConfig.BASE_URL + "#/orderList", shadowOf(webView(orders.findViewById(R.id.fl_container))).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(AppConfig.BASE_URL).contains("name=0"));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
