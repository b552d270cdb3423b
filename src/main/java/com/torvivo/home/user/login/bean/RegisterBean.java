/*
 * Plain data holder for registration and login values: six String fields, each with a getter and
 * setter that store or return the value as given, with no checks, so any field is null until it is
 * set.
 */
package com.torvivo.home.user.login.bean;

public class RegisterBean {

    private String BDHXToken;
    private String wxOpenId;
    private String qqOpenId;
    private String alipayOpenId;
    private String XUNMAToken;
    /**
     * Kept as text rather than a boolean; nothing in this class parses or validates it.
     */
    private String isCanLogin;

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getBDHXToken() {
        return BDHXToken;
    }

    public String getIsCanLogin() {
        return isCanLogin;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getXUNMAToken() {
        return XUNMAToken;
    }

    public void setAlipayOpenId(String alipayOpenId) {
        this.alipayOpenId = alipayOpenId;
    }

    public void setBDHXToken(String BDHXToken) {
        this.BDHXToken = BDHXToken;
    }

    public void setIsCanLogin(String isCanLogin) {
        this.isCanLogin = isCanLogin;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setXUNMAToken(String XUNMAToken) {
        this.XUNMAToken = XUNMAToken;
    }
}
