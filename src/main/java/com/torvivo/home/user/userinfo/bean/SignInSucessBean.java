/*
 * Stores an outcome record: couponName, beans, money and limitMoney as strings, plus an int
 * remaindDay and an int type. It only holds data.
 */
package com.torvivo.home.user.userinfo.bean;

public class SignInSucessBean {

    private String couponName;
    private String beans;
    private int remaindDay;
    private int type;

    public String getBeans() {
        return beans;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public String getMoney() {
        return money;
    }

    public int getRemaindDay() {
        return remaindDay;
    }

    public int getType() {
        return type;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRemaindDay(int remaindDay) {
        this.remaindDay = remaindDay;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * money and limitMoney are declared after the accessors that use them; Java lets methods use
     * fields declared anywhere in the class body, so the order has no effect.
     */
    private String money;
    private String limitMoney;

}
