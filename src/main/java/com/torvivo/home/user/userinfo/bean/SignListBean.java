/*
 * One record with a signDate string, a source string, a beans string and an int type, with setters
 * and getters and no logic. Dates and amounts stay unparsed text for the caller to interpret.
 */
package com.torvivo.home.user.userinfo.bean;

public class SignListBean {

    private String signDate;
    private String source;
    private String beans;
    private int type;

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getSource() {
        return source;
    }

    public String getBeans() {
        return beans;
    }

    public int getType() {
        return type;
    }
}
