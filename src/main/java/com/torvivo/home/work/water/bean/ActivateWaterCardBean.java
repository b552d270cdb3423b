/*
 * Holds five text fields describing a car-wash card activation, exposed through plain getters and
 * setters that do no checks, so every field stays null until set.
 */
package com.torvivo.home.work.water.bean;

//激活洗车卡的信息
public class ActivateWaterCardBean {
    private String waterCardId;//洗车卡ID
    /**
     * Kept as free text: this bean enforces no set of allowed status values.
     */
    private String status;//状态
    private String orderNum;//充值信息单号
    private String carwashId;//洗车门店Id
    private String storeName;//洗车门店名称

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

    /**
     * Each setter stores its argument as given, including null or empty strings.
     */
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
