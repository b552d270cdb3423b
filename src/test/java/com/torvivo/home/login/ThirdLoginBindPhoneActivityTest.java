/*
 * Opens the bind screen directly with an openId and a sign-in type, as a third-party sign-in
 * would, and binds a phone with the SMS code the server issued. bindScreen builds the screen,
 * types the phone and asks for the code, so smsCode can read it afterwards. One test binds once
 * for each kind and checks that the home screen opens and a token is stored; the other checks that
 * a wrong code leaves the screen open.
 */
package com.torvivo.home.login;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.smsCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Binding a phone after a WeChat, QQ or Alipay sign-in, on the screen the sign-in opens (its own
 * entry: the sign-ins themselves are refused here), against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginBindPhoneActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    private static ThirdLoginBindPhoneActivity bindScreen(String type, String phone) {
        Intent intent = new Intent().putExtra("openId", "open-" + type).putExtra("type", type);
        ThirdLoginBindPhoneActivity bind = Robolectric.buildActivity(ThirdLoginBindPhoneActivity.class, intent).setup().get();
        type(bind, R.id.et_phone, phone);
        tap(bind, R.id.tv_send);
        return bind;
    }

    @Test
    public void bindAPhoneAfterEachKindOfSignIn() {
        // The third pair uses the seeded owner's number, so binding is also run against a phone
        // that already has an account.
        String[][] kinds = {{"WECHAT", "13800000031"}, {"QQ", "13800000032"}, {"ALIPAY", "13900000001"}};
        for (String[] kind : kinds) {
            ThirdLoginBindPhoneActivity bind = bindScreen(kind[0], kind[1]);
            type(bind, R.id.et_code, smsCode(kind[1]));
            tap(bind, R.id.tv_login);
            Jobs.next(HomeActivity.class);
            // On success the screen sets 200 as its result code.
            assertEquals(200, shadowOf(bind).getResultCode());
            // the tokens are kept under the key that the decompiled source left blank
            assertFalse(MyApplication.appHelper.getString("", "").isEmpty());
        }
    }

    @Test
    public void aWrongCodeIsRefused() {
        ThirdLoginBindPhoneActivity bind = bindScreen("QQ", "13800000033");
        // A code is issued so the server holds one, and the code typed below differs from it.
        smsCode("13800000033");
        type(bind, R.id.et_code, "000000x");
        tap(bind, R.id.tv_login);
        assertEquals("验证码错误", toast());
        // On refusal the screen stays open for another try.
        assertFalse(bind.isFinishing());
    }
}
