/*
 * Read-only coupon record of name, money and jstime, all held as strings.
 */
package com.torvivo.home.coupon.bean;

public class CouponBean {
    private String name;
    private String money;
    private String jstime;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getJstime() {
        return jstime;
    }
}
