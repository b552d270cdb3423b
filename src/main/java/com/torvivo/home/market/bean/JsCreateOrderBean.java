/*
 * Carries four values for an order request, each with a getter and setter: the ids and the count
 * as boxed Integers and totalMoney as a String. Implementing Serializable lets it pass through
 * Java serialization.
 */
package com.torvivo.home.market.bean;

import java.io.Serializable;

/**
 * All four fields start as null until set. Unboxing an unset Integer into an int throws
 * NullPointerException.
 */
public class JsCreateOrderBean implements Serializable {
    /**
     * 商品id．commercialProductId
     * 购买商品数量   number
     *
     */

    private Integer commercialProductId;
    private Integer number;
    private Integer carAddressId;
    private String totalMoney;

    public Integer getCommercialProductId() {
        return commercialProductId;
    }

    public void setCommercialProductId(Integer commercialProductId) {
        this.commercialProductId = commercialProductId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getCarAddressId() {
        return carAddressId;
    }

    public void setCarAddressId(Integer carAddressId) {
        this.carAddressId = carAddressId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
