/*
 * Exercises each way into an account against the test server: the SMS code sign-in, the privacy
 * dialog, refusals of a wrong code and a malformed phone, signing out, registering with a
 * password, and changing the password through the forgotten-password screens and through the
 * settings. The steps that drive the sign-in screens come from Jobs, and smsCode reads the code
 * the server issued for a phone. After each successful sign-in the test checks UserSession or
 * waits with next until HomeActivity was started.
 */
package com.torvivo.home.login;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.passwordLoginScreen;
import static com.torvivo.home.Jobs.registerWithPassword;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.smsCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.store.activity.SettingActivity;
import com.torvivo.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering and signing in, each from the screen where a user starts it, against the server.
 * The code sign-in is the one the launcher reaches (splash, LoginChecker, NewLoginActivity). The
 * password screen, LoginActivity, and its register and forgotten-password entries are declared
 * and built, but only the intro copy that is not built opened it: their tests start there.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Used by every test except the privacy one and the malformed-phone one.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void registerAndSignInWithTheSmsCode() {
        signInByCode(PHONE, null);
        assertFalse(UserSession.getToken().isEmpty());
        assertEquals(PHONE, UserSession.getPhone());
    }

    @Test
    public void decliningThePrivacyAgreementStoresNoConsent() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The agreement shows as a dialog on start, so the disagree button is looked up in the
        // dialog's decor view, not in the activity.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_btn_disagree);
        assertFalse(UserSession.isPrivacyAgreed());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServerMessage() {
        // A seven-digit code is given in place of null; the server refuses it and the token stays
        // empty.
        signInByCode(PHONE, "1234567");
        assertEquals("验证码错误", toast());
        assertEquals("", UserSession.getToken());
    }

    @Test
    public void aMalformedPhoneIsRefusedBeforeAnyRequest() {
        // Seven digits are too few for a phone, and the app refuses it before asking for a code,
        // which smsCode returning null confirms.
        signInByCode("1380000", "123456");
        assertEquals("手机号格式不正确", toast());
        assertNull(Server.smsCode("1380000"));
    }

    @Test
    public void signingOutInTheSettingsDropsTheTokensAndOpensTheLoginScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode(PHONE, null)).setup().get();
        tap(home, R.id.iv_setting);
        tap(open(SettingActivity.class), R.id.tv_login_exit);
        // next waits until the login screen has been started; sign-out has by then cleared both
        // the token and the user id.
        next(NewLoginActivity.class);
        assertEquals("", UserSession.getToken());
        assertEquals("", UserSession.getUserId());
    }

    @Test
    public void registerWithAPasswordThenSignInWithIt() {
        registerWithPassword(PHONE, "secret1");

        signInWithPassword(PHONE, "secret1");
        next(HomeActivity.class);
        // AliasLoginObserver keeps both tokens under a key that the decompiled source left blank
        // (""), the second over the first; UserSession reads XUNMA_TOKEN and BDHX_TOKEN, which here
        // only the registration kept. The login answered the same user's Java token.
        assertEquals(UserSession.getUserId(), MyApplication.appHelper.getString("", ""));
    }

    @Test
    public void resetThePasswordAndSignInWithTheNewOne() {
        signInByCode(PHONE, null);
        // Signs in by code first so the phone has an account before its password is reset.
        LoginActivity login = passwordLoginScreen();
        tap(login, R.id.tv_forget_pwd);
        ForgotActivity forgot = open(ForgotActivity.class);
        type(forgot, R.id.et_phone, PHONE);
        tap(forgot, R.id.tv_send);
        // smsCode reads the code the server issued when tv_send was tapped, so that tap has to
        // come first.
        type(forgot, R.id.et_sms_code, smsCode(PHONE));
        tap(forgot, R.id.tv_next);
        ResetPwdActivity reset = open(ResetPwdActivity.class);
        type(reset, R.id.et_pwd, "newpass1");
        type(reset, R.id.et_pwd_again, "newpass1");
        tap(reset, R.id.tv_sure);
        // Waiting for the reset screen to finish means the new password has been saved before the
        // sign-ins below.
        await(reset::isFinishing);

        // The wrong password gets the server's refusal, and only the new one reaches the home
        // screen.
        signInWithPassword(PHONE, "wrong11");
        assertEquals("密码错误", toast());
        signInWithPassword(PHONE, "newpass1");
        next(HomeActivity.class);
    }

    @Test
    public void setANewPasswordInTheSettingsAndSignInWithIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode(PHONE, null)).setup().get();
        tap(home, R.id.iv_setting);
        tap(open(SettingActivity.class), R.id.ll_change_pwd);
        ModifyPwdActivity modify = open(ModifyPwdActivity.class);
        // The change screen sends the code to the signed-in phone, so no phone is typed here.
        tap(modify, R.id.tv_send);
        type(modify, R.id.et_sms_code, smsCode(PHONE));
        type(modify, R.id.et_pwd, "newpass2");
        type(modify, R.id.et_pwd_again, "newpass2");
        tap(modify, R.id.tv_sure);
        assertEquals("密码修改成功", toast());

        signInWithPassword(PHONE, "newpass2");
        next(HomeActivity.class);
    }
}
