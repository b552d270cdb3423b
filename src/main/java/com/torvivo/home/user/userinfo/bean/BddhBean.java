/*
 * Holds one product entry with an int id, a product name and image, an int status, and a bean
 * amount and a limit amount. There is no logic beyond plain getters and setters, so any reading of
 * the string amounts falls to callers.
 */
package com.torvivo.home.user.userinfo.bean;

public class BddhBean {

    private String beans;
    private int id;
    /**
     * Kept as a String, not a number, so callers must parse it before any comparison or
     * arithmetic.
     */
    private String limitMoney;
    private String productImg;
    private String productName;

    public String getBeans() {
        return beans;
    }

    public int getId() {
        return id;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /** 1: can be exchanged. */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
