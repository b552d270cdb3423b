/*
 * Mutable record of one commercial order, held as accessor pairs. It covers linking ids, an order
 * number, state and logistics text, created and pay times, a pay way, a product quantity, five
 * BigDecimal money amounts, recipient details, product image and name, and a content string. Every
 * field is a boxed or reference type, so each reads null until its setter runs. No method derives,
 * validates or links any value.
 */
package com.torvivo.home.home.bean;

import java.math.BigDecimal;

public class CommercialOrderBean {
    /**
     * The four ids point at a carowner, a commercial product and a car address as plain Integers;
     * the bean holds only the numbers, not the linked objects.
     */
    private Integer commercialOrderId;
    private Integer carownerId;
    private Integer commercialProductId;
    private Integer caraddressId;
    /**
     * The order number is a String kept apart from the Integer commercialOrderId, so any letters
     * or leading zeros in it survive unchanged.
     */
    private String commercialOrderNum;
    /**
     * State, logistics, created time, pay time and pay way are all free strings. The class checks
     * no allowed values or date formats, so comparisons are by text unless the caller parses them.
     */
    private String commercialOrderState;
    private String commercialOrderLogistics;
    private String commercialOrderCreated;
    private String commercialOrderPayTime;
    private String commercialOrderPayWay;
    /**
     * commercialProductNum is the Integer quantity. While it is unset, unboxing it into an int
     * throws NullPointerException.
     */
    private Integer commercialProductNum;
    /**
     * Price, freight, settlement, reduce and pay are BigDecimal and stored independently. No
     * method computes one from another, so any relation among them holds only if whoever fills the
     * bean keeps it. For sums use add and multiply, and compare with compareTo: equals treats 5.0
     * and 5.00 as different.
     */
    private BigDecimal commercialProductPrice;
    private BigDecimal commercialFreight;
    private BigDecimal commercialOrderSettlement;
    private BigDecimal commercialOrderReduce;
    private BigDecimal commercialOrderPay;
    /**
     * Consignee, phone, city and address are held directly as strings next to caraddressId. This
     * object never refreshes them from any address record, so they keep the values last set.
     */
    private String commercialOrderConsignee;
    private String commercialOrderPhone;
    private String commercialOrderCity;
    private String commercialOrderAddress;
    /**
     * The order carries its own product image and name beside commercialProductId, so showing them
     * needs no CommercialBean.
     */
    private String commercialProductImage;
    private String commercialProductName;
    /**
     * The content is one more free-form string with no length or format rule applied here.
     */
    private String commercialOrderContent;

    public Integer getCommercialOrderId() {
        return commercialOrderId;
    }

    public void setCommercialOrderId(Integer commercialOrderId) {
        this.commercialOrderId = commercialOrderId;
    }

    public Integer getCarownerId() {
        return carownerId;
    }

    public void setCarownerId(Integer carownerId) {
        this.carownerId = carownerId;
    }

    public Integer getCommercialProductId() {
        return commercialProductId;
    }

    public void setCommercialProductId(Integer commercialProductId) {
        this.commercialProductId = commercialProductId;
    }

    public Integer getCaraddressId() {
        return caraddressId;
    }

    public void setCaraddressId(Integer caraddressId) {
        this.caraddressId = caraddressId;
    }

    public String getCommercialOrderNum() {
        return commercialOrderNum;
    }

    public void setCommercialOrderNum(String commercialOrderNum) {
        this.commercialOrderNum = commercialOrderNum;
    }

    public String getCommercialOrderState() {
        return commercialOrderState;
    }

    public void setCommercialOrderState(String commercialOrderState) {
        this.commercialOrderState = commercialOrderState;
    }

    public String getCommercialOrderLogistics() {
        return commercialOrderLogistics;
    }

    public void setCommercialOrderLogistics(String commercialOrderLogistics) {
        this.commercialOrderLogistics = commercialOrderLogistics;
    }

    public String getCommercialOrderCreated() {
        return commercialOrderCreated;
    }

    public void setCommercialOrderCreated(String commercialOrderCreated) {
        this.commercialOrderCreated = commercialOrderCreated;
    }

    public String getCommercialOrderPayTime() {
        return commercialOrderPayTime;
    }

    public void setCommercialOrderPayTime(String commercialOrderPayTime) {
        this.commercialOrderPayTime = commercialOrderPayTime;
    }

    public String getCommercialOrderPayWay() {
        return commercialOrderPayWay;
    }

    public void setCommercialOrderPayWay(String commercialOrderPayWay) {
        this.commercialOrderPayWay = commercialOrderPayWay;
    }

    public Integer getCommercialProductNum() {
        return commercialProductNum;
    }

    public void setCommercialProductNum(Integer commercialProductNum) {
        this.commercialProductNum = commercialProductNum;
    }

    public BigDecimal getCommercialProductPrice() {
        return commercialProductPrice;
    }

    public void setCommercialProductPrice(BigDecimal commercialProductPrice) {
        this.commercialProductPrice = commercialProductPrice;
    }

    public BigDecimal getCommercialFreight() {
        return commercialFreight;
    }

    public void setCommercialFreight(BigDecimal commercialFreight) {
        this.commercialFreight = commercialFreight;
    }

    public BigDecimal getCommercialOrderSettlement() {
        return commercialOrderSettlement;
    }

    public void setCommercialOrderSettlement(BigDecimal commercialOrderSettlement) {
        this.commercialOrderSettlement = commercialOrderSettlement;
    }

    public BigDecimal getCommercialOrderReduce() {
        return commercialOrderReduce;
    }

    public void setCommercialOrderReduce(BigDecimal commercialOrderReduce) {
        this.commercialOrderReduce = commercialOrderReduce;
    }

    public BigDecimal getCommercialOrderPay() {
        return commercialOrderPay;
    }

    public void setCommercialOrderPay(BigDecimal commercialOrderPay) {
        this.commercialOrderPay = commercialOrderPay;
    }

    public String getCommercialOrderConsignee() {
        return commercialOrderConsignee;
    }

    public void setCommercialOrderConsignee(String commercialOrderConsignee) {
        this.commercialOrderConsignee = commercialOrderConsignee;
    }

    public String getCommercialOrderPhone() {
        return commercialOrderPhone;
    }

    public void setCommercialOrderPhone(String commercialOrderPhone) {
        this.commercialOrderPhone = commercialOrderPhone;
    }

    public String getCommercialOrderCity() {
        return commercialOrderCity;
    }

    public void setCommercialOrderCity(String commercialOrderCity) {
        this.commercialOrderCity = commercialOrderCity;
    }

    public String getCommercialOrderAddress() {
        return commercialOrderAddress;
    }

    public void setCommercialOrderAddress(String commercialOrderAddress) {
        this.commercialOrderAddress = commercialOrderAddress;
    }

    public String getCommercialProductImage() {
        return commercialProductImage;
    }

    public void setCommercialProductImage(String commercialProductImage) {
        this.commercialProductImage = commercialProductImage;
    }

    public String getCommercialProductName() {
        return commercialProductName;
    }

    public void setCommercialProductName(String commercialProductName) {
        this.commercialProductName = commercialProductName;
    }

    public String getCommercialOrderContent() {
        return commercialOrderContent;
    }

    public void setCommercialOrderContent(String commercialOrderContent) {
        this.commercialOrderContent = commercialOrderContent;
    }
}
