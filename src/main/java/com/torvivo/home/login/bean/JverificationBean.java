/*
 * Holds two token strings, XUNMAToken and BDHXToken, plus sharingmdId and exchange, through plain
 * getters and setters. There are no defaults or checks, so every field is null until it is set.
 */
package com.torvivo.home.login.bean;

public class JverificationBean {

    private String XUNMAToken;
    private String BDHXToken;

    private String sharingmdId;
    private String exchange;

    public String getXUNMAToken() {
        return XUNMAToken;
    }

    public void setXUNMAToken(String XUNMAToken) {
        this.XUNMAToken = XUNMAToken;
    }


    public String getBDHXToken() {
        return BDHXToken;
    }

    public void setBDHXToken(String BDHXToken) {
        this.BDHXToken = BDHXToken;
    }

    public String getSharingmdId() {
        return sharingmdId;
    }

    public void setSharingmdId(String sharingmdId) {
        this.sharingmdId = sharingmdId;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }
}
