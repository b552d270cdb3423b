/*
 * Plain holder for one coupon's values together with an isCheck selection flag.
 */
package com.torvivo.home.new_ordering_water.bean;

public class TicketBean {

    /**
     * couponId is an int that reads 0 when unset, while carownerId is a String.
     */
    private int couponId;
    private String carownerId;
    private String couponName;
    private String couponType;
    /**
     * limitMoney and money are text and stay null until set, so comparing a total against them
     * needs parsing first.
     */
    private String limitMoney;
    private String money;
    /**
     * Starts false. The accessors use boolean-property naming (isCheck/setCheck), so the setter's
     * parameter name differs from the field's.
     */
    private boolean isCheck;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCarownerId() {
        return carownerId;
    }

    public void setCarownerId(String carownerId) {
        this.carownerId = carownerId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
