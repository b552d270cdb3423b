/*
 * Holds five string values for an activated water card: order number, carwash id, store name, card
 * id and status. Each has a plain getter and setter, so a JSON mapper or a caller can fill and
 * read it, and no method checks or converts a value.
 */
package com.torvivo.home.work.new_water_card.bean;

public class ActivateWaterCardBean {

    private String orderNum;
    private String carwashId;
    private String storeName;
    private String waterCardId;
    /**
     * status is kept as free text, and nothing here limits which values it may take.
     */
    private String status;

    public String getCarwashId() {
        return carwashId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getWaterCardId() {
        return waterCardId;
    }

    public void setCarwashId(String carwashId) {
        this.carwashId = carwashId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setWaterCardId(String waterCardId) {
        this.waterCardId = waterCardId;
    }
}
