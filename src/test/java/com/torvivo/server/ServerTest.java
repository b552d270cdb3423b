package com.torvivo.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the sign-in jobs rest on, asked of the replacement server over HTTP as the app asks. */
public class ServerTest {
    private static final String PHONE = "13800000009";
    private String base;

    @Before
    public void start() throws Exception {
        base = Server.start(0);
    }

    @After
    public void stop() {
        Server.stop();
    }

    @Test
    public void anSmsCodeSignsInOnce() throws Exception {
        post("bdhx_bsm/carOwner/login/sendSmsCode", "userPhone=" + PHONE);
        String form = "userPhone=" + PHONE + "&smscode=" + Server.smsCode(PHONE);
        assertEquals(0, post("bdhx_bsm/carOwner/login/register", form).get("code").getAsInt());
        assertEquals("验证码错误", post("bdhx_bsm/carOwner/login/register", form).get("msg").getAsString());
    }

    @Test
    public void eitherTokenOfTheSignInNamesItsUser() throws Exception {
        post("bdhx_bsm/carOwner/login/sendSmsCode", "userPhone=" + PHONE);
        JsonObject tokens = post("bdhx_bsm/carOwner/login/register", "userPhone=" + PHONE + "&smscode=" + Server.smsCode(PHONE))
                .getAsJsonObject("data");
        for (String token : new String[] {"XUNMAToken", "BDHXToken"}) {
            JsonObject user = post("bdhx_bsm/carOwner/extra/extraGetUserInfo", "xmToken=" + tokens.get(token).getAsString());
            assertEquals(PHONE, user.getAsJsonObject("data").get("iphone").getAsString());
        }
        assertEquals("登录已失效，请重新登录", post("bdhx_bsm/carOwner/extra/extraGetUserInfo", "xmToken=stale").get("msg").getAsString());
    }

    @Test
    public void aPasswordIsResetOnlyOnceItsCodeIsChecked() throws Exception {
        post("bdhx_bsm/carOwner/login/sendSmsCode", "userPhone=" + PHONE);
        post("bdhx_bsm/carOwner/login/register", "userPhone=" + PHONE + "&smscode=" + Server.smsCode(PHONE));
        String reset = "iphone=" + PHONE + "&password=newpass1";
        assertEquals("请先验证手机号", post("api/Carowners/UpdatePassword", reset).get("msg").getAsString());
        post("api/Carowners/PasswordBack?iphone=" + PHONE, "");
        post("api/Carowners/PasswordCode?iphone=" + PHONE + "&code=" + Server.smsCode(PHONE), "");
        assertEquals(0, post("api/Carowners/UpdatePassword", reset).get("code").getAsInt());
        assertEquals(0, post("bdhx_bsm/carOwner/login/login", "userPhone=" + PHONE + "&password=newpass1").get("code").getAsInt());
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
