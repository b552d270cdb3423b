/*
 * Holds an order's money amount as an int and its order id as a string, with one getter and one
 * setter for each.
 */
package com.torvivo.home.work.market.bean;

public class MarketSubmitBean {

    private int money;
    private String orderId;

    public int getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
