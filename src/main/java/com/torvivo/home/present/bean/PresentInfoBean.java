/*
 * Holds one gift record: the integers gift_id, gift_usenumber, gift_price, gift_number, gift_money
 * and carowner_id, a gift_name and a create_time string, plus an integer gift_city and a nested
 * PresentCityBean carrying a city name. Every numeric field is a boxed Integer, so any value never
 * set reads back as null, and callers that unbox one must check for null first. The getters and
 * setters only store and return values and do no validation.
 */
package com.torvivo.home.present.bean;

public class PresentInfoBean {
    Integer gift_id;
    Integer gift_usenumber;
    String gift_name;
    Integer gift_price;
    Integer gift_number;
    Integer gift_city;
    /**
     * Kept apart from gift_city; setting one never updates the other, so code that reads both must
     * fill both.
     */
    PresentCityBean City;
    Integer gift_money;
    String create_time;
    Integer carowner_id;

    public PresentCityBean getCity() {
        return City;
    }

    public void setCity(PresentCityBean city) {
        City = city;
    }

    public Integer getGift_id() {
        return gift_id;
    }

    public void setGift_id(Integer gift_id) {
        this.gift_id = gift_id;
    }

    public Integer getGift_usenumber() {
        return gift_usenumber;
    }

    public void setGift_usenumber(Integer gift_usenumber) {
        this.gift_usenumber = gift_usenumber;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public Integer getGift_price() {
        return gift_price;
    }

    public void setGift_price(Integer gift_price) {
        this.gift_price = gift_price;
    }

    public Integer getGift_number() {
        return gift_number;
    }

    public void setGift_number(Integer gift_number) {
        this.gift_number = gift_number;
    }

    public Integer getGift_city() {
        return gift_city;
    }

    public void setGift_city(Integer gift_city) {
        this.gift_city = gift_city;
    }

    public Integer getGift_money() {
        return gift_money;
    }

    public void setGift_money(Integer gift_money) {
        this.gift_money = gift_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getCarowner_id() {
        return carowner_id;
    }

    public void setCarowner_id(Integer carowner_id) {
        this.carowner_id = carowner_id;
    }
}
