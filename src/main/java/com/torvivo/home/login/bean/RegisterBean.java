/*
 * Holds two token strings, an isCanLogin flag and three third-party open ids through plain getters
 * and setters. There is no parsing, validation or default value, so any field left unset reads
 * back as null.
 */
package com.torvivo.home.login.bean;

public class RegisterBean {

    private String BDHXToken;

    private  String XUNMAToken;

    /**
     * Stored as text rather than a boolean, so callers must compare the string themselves; it is
     * null if never set.
     */
    private String isCanLogin;

    private String alipayOpenId;//支付宝openId

    private String wxOpenId;//微信openId

    private String qqOpenId;//qqOpenId



    public String getBDHXToken() {
        return BDHXToken;
    }

    public void setBDHXToken(String BDHXToken) {
        this.BDHXToken = BDHXToken;
    }


    public String getXUNMAToken() {
        return XUNMAToken;
    }

    public void setXUNMAToken(String XUNMAToken) {
        this.XUNMAToken = XUNMAToken;
    }

    public String getIsCanLogin() {
        return isCanLogin;
    }

    public void setIsCanLogin(String isCanLogin) {
        this.isCanLogin = isCanLogin;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public void setAlipayOpenId(String alipayOpenId) {
        this.alipayOpenId = alipayOpenId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }
}
