/*
 * Holds one enrolment row of the order list. All values are strings, including money and remaining
 * time, and only getters exist.
 */
package com.torvivo.home.work.expertsitting.bean;

public class ExperSittingOrderBean {
    private String id;
    private String name;
    private String address;
    private String phone;
    private String types;
    private String twoStatus;
    private String money;
    private String twoMoney;
    private String timeRemaining;
    /**
     * Holds "lng,lat", e.g. "116.40,39.91"; ExpersittingOrderActivity.startNavigation splits it on
     * the comma and expects exactly two parts.
     */
    private String lng;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getTypes() {
        return types;
    }

    public String getTwoStatus() {
        return twoStatus;
    }

    public String getMoney() {
        return money;
    }

    public String getTwoMoney() {
        return twoMoney;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public String getLng() {
        return lng;
    }
}
