/*
 * Holds four string values, each with a matching getter and setter and no validation or defaults;
 * every field stays null until its setter is called, and nothing here ties one value to another.
 */
package com.torvivo.home.user.phonelogin.bean;

public class JverificationBean {

    private String exchange;
    private String XUNMAToken;
    private String sharingmdId;
    private String BDHXToken;

    public String getBDHXToken() {
        return this.BDHXToken;
    }

    public String getExchange() {
        return this.exchange;
    }

    public String getSharingmdId() {
        return this.sharingmdId;
    }

    public String getXUNMAToken() {
        return this.XUNMAToken;
    }

    public void setBDHXToken(String BDHXToken) {
        this.BDHXToken = BDHXToken;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setSharingmdId(String sharingmdId) {
        this.sharingmdId = sharingmdId;
    }

    public void setXUNMAToken(String XUNMAToken) {
        this.XUNMAToken = XUNMAToken;
    }


}
