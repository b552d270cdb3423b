/*
 * Plain holder pairing an order id with its order info string; both stay null until their setters
 * are called.
 */
package com.torvivo.home.base.pay.bean;

public class AlipayBean {
    private String orderId;
    private String orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
