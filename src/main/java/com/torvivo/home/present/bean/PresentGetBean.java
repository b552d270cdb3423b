/*
 * Carries one record made of a creation time string, a nested ShopInfoBean, the integers gift_id
 * and staitus, and a Gift object, each exposed through a getter and setter with no checks.
 */
package com.torvivo.home.present.bean;

public class PresentGetBean {
    String create_time;
    ShopInfoBean Sharingmd;
    Integer gift_id;
    Integer staitus;
    /**
     * The field has the same name as its type, so inside this class the bare name Gift in an
     * expression such as the setter's assignment refers to the field, not the type.
     */
    Gift Gift;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public ShopInfoBean getSharingmd() {
        return Sharingmd;
    }

    public void setSharingmd(ShopInfoBean sharingmd) {
        Sharingmd = sharingmd;
    }

    public Integer getGift_id() {
        return gift_id;
    }

    public void setGift_id(Integer gift_id) {
        this.gift_id = gift_id;
    }

    public Integer getStaitus() {
        return staitus;
    }

    public void setStaitus(Integer staitus) {
        this.staitus = staitus;
    }

    public Gift getGift() {
        return Gift;
    }

    public void setGift(Gift gift) {
        Gift = gift;
    }
}
