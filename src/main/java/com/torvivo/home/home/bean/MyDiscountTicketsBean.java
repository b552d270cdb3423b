/*
 * Holds one discount ticket from the ticket-list responses, with a plain getter and setter for
 * each field. The activity reads only id, money and type.
 */
package com.torvivo.home.home.bean;

public class MyDiscountTicketsBean {
    private int carownerId;
    private int couponId;
    /**
     * Sent back to the caller as the chosen ticket and passed to useCoupon when a ticket is
     * redeemed.
     */
    private int id;
    private String jstime;
    /**
     * Kept as text and parsed with Double.valueOf only when a ticket is chosen in selection mode.
     */
    private String money;
    private String name;
    private String productName;
    /**
     * Decides what a tap does in browse mode: 4 and 10, 6 and 7, and 9 each get their own action.
     */
    private int type;

    public int getCarownerId() {
        return carownerId;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getId() {
        return id;
    }

    public String getJstime() {
        return jstime;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public int getType() {
        return type;
    }

    public void setCarownerId(int carownerId) {
        this.carownerId = carownerId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJstime(String jstime) {
        this.jstime = jstime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
