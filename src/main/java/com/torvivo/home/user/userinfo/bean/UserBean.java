/*
 * Holds a user's profile and a set of counters. The profile is strings such as iphone, name, sex,
 * image, birthday and address, plus a BigDecimal money. The counters mix two types. The Integer
 * ones (id, carList, couponList, waitWashCar, finishWashCar, washCarWorking, waitReceipt,
 * waterList) are null when absent. The int ones (waterCardsInActive and the three commercialOrder
 * fields) default to 0. So only the Integer getters need a null check before unboxing. waiting,
 * finish, exchange and served are strings, not numbers.
 */
package com.torvivo.home.user.userinfo.bean;

import java.math.BigDecimal;

public class UserBean {

    /**
     * An unset id is null rather than 0; assigning getId() to an int throws NullPointerException
     * in that case.
     */
    private Integer id;
    private String iphone;
    private String name;
    private String sex;
    private String image;
    private String birthday;
    private String address;
    private String waiting;
    private String finish;
    /**
     * BigDecimal keeps the decimal value exact. Compare amounts with compareTo, since equals also
     * checks scale: new BigDecimal("1.0") and new BigDecimal("1.00") are not equal but compare as
     * 0.
     */
    private BigDecimal money;
    private String exchange;
    private String served;
    /**
     * carList, couponList and waterList each hold a single Integer value, not a collection.
     */
    private Integer carList;
    private Integer couponList;
    /**
     * A String here, while RealNmeBean stores realName as an int, so a value cannot move between
     * them without conversion.
     */
    private String realName;
    /**
     * An int, so a missing value reads as 0, the same as a real zero.
     */
    private int waterCardsInActive;
    /**
     * For example, int n = getWaitWashCar(); throws NullPointerException when this was never set,
     * because auto-unboxing a null Integer fails.
     */
    private Integer waitWashCar;
    private Integer finishWashCar;
    private Integer washCarWorking;
    private Integer waitReceipt;
    /**
     * The three commercialOrder counts are ints, so like waterCardsInActive they read 0 when
     * unset.
     */
    private int commercialOrderPickup;
    private int commercialOrderPay;
    private int commercialOrderFinish;
    private Integer waterList;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getCarList() {
        return carList;
    }

    public int getCommercialOrderFinish() {
        return commercialOrderFinish;
    }

    public int getCommercialOrderPay() {
        return commercialOrderPay;
    }

    public int getCommercialOrderPickup() {
        return commercialOrderPickup;
    }

    public Integer getCouponList() {
        return couponList;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFinish() {
        return finish;
    }

    public Integer getFinishWashCar() {
        return finishWashCar;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIphone() {
        return iphone;
    }

    /**
     * BigDecimal is immutable, so handing out this reference cannot change the money held by the
     * bean.
     */
    public BigDecimal getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getServed() {
        return served;
    }

    public String getSex() {
        return sex;
    }

    public Integer getWaitReceipt() {
        return waitReceipt;
    }

    public Integer getWaitWashCar() {
        return waitWashCar;
    }

    public String getWaiting() {
        return waiting;
    }

    public Integer getWashCarWorking() {
        return washCarWorking;
    }

    public int getWaterCardsInActive() {
        return waterCardsInActive;
    }

    public Integer getWaterList() {
        return waterList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCarList(Integer carList) {
        this.carList = carList;
    }

    public void setCommercialOrderFinish(int commercialOrderFinish) {
        this.commercialOrderFinish = commercialOrderFinish;
    }

    public void setCommercialOrderPay(int commercialOrderPay) {
        this.commercialOrderPay = commercialOrderPay;
    }

    public void setCommercialOrderPickup(int commercialOrderPickup) {
        this.commercialOrderPickup = commercialOrderPickup;
    }

    public void setCouponList(Integer couponList) {
        this.couponList = couponList;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setFinishWashCar(Integer finishWashCar) {
        this.finishWashCar = finishWashCar;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServed(String served) {
        this.served = served;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWaitReceipt(Integer waitReceipt) {
        this.waitReceipt = waitReceipt;
    }

    public void setWaitWashCar(Integer waitWashCar) {
        this.waitWashCar = waitWashCar;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public void setWashCarWorking(Integer washCarWorking) {
        this.washCarWorking = washCarWorking;
    }

    public void setWaterCardsInActive(int waterCardsInActive) {
        this.waterCardsInActive = waterCardsInActive;
    }

    public void setWaterList(Integer waterList) {
        this.waterList = waterList;
    }
}
