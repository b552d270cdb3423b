/*
 * Holds couponName, money, carownerId, limitMoney and couponType as Strings plus an int couponId,
 * along with a boolean isCheck that starts false.
 */
package com.torvivo.home.work.new_ordering_water.bean;

public class TicketBean {

    private String couponName;
    private String money;
    private String carownerId;
    private String limitMoney;
    private int couponId;
    private String couponType;
    /**
     * Accessed as isCheck()/setCheck(), the usual boolean bean pair, and false until set; money
     * and limitMoney stay text, so any comparison between them needs parsing elsewhere.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCarownerId() {
        return carownerId;
    }

    public void setCarownerId(String carownerId) {
        this.carownerId = carownerId;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
