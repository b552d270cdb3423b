/*
 * Mutable record of a car-wash order grab. It holds order, store, car and owner ids, the order
 * number, payment type, status, location text, price and several timestamps. There are only
 * getters and setters, with no parsing or validation, and no field depends on another. All
 * timestamps and the location are kept as raw strings, and the price is the only field with an
 * exact numeric type.
 */
package com.torvivo.home.user.car.bean;

import java.math.BigDecimal;

public class WashCarGrabBean {
    /**
     * Timestamps are unparsed strings. createAt, updateAt and createTime are independent fields,
     * and nothing keeps them consistent with one another.
     */
    private String createAt;

    private Integer grabId;

    /**
     * Stored as text with no numeric conversion, so any format the source supplies is kept as is.
     */
    private String lng;

    private Integer orderId;

    private String orderNum;

    private Integer payType;

    /**
     * Status is a String here but an Integer in CarSpecsBean, so comparisons between the two need
     * a conversion.
     */
    private String status;

    private Integer storeId;

    private String updateAt;

    /**
     * BigDecimal keeps the exact decimal value. Compare prices with compareTo, because equals
     * treats 1.0 and 1.00 as different.
     */
    private BigDecimal washPrice;

    private Integer xckId;

    private String createTime;
    private Integer carId;

    private Integer carownerId;

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public Integer getGrabId() {
        return grabId;
    }

    public void setGrabId(Integer grabId) {
        this.grabId = grabId;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public BigDecimal getWashPrice() {
        return washPrice;
    }

    public void setWashPrice(BigDecimal washPrice) {
        this.washPrice = washPrice;
    }

    public Integer getXckId() {
        return xckId;
    }

    public void setXckId(Integer xckId) {
        this.xckId = xckId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCarId() {
        return carId;
    }

    public void setCarId(Integer carId) {
        this.carId = carId;
    }

    public Integer getCarownerId() {
        return carownerId;
    }

    public void setCarownerId(Integer carownerId) {
        this.carownerId = carownerId;
    }
}
