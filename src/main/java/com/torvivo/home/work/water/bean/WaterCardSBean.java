/*
 * Holds one card on sale. Seven fields have both getters and setters, and city has only a getter.
 */
package com.torvivo.home.work.water.bean;

import com.torvivo.home.card.bean.CitySimpleBean;

public class WaterCardSBean {
    /**
     * The id is boxed so that an absent id can be null, and WaterCardListBean checks for that
     * before turning it into text.
     */
    private Integer id;
    private String name;
    private String money;
    private String carnum;
    private String dj;
    private String content;
    /**
     * Read through getShow_num into WaterCardListBean's showNum.
     */
    private String show_num;
    private CitySimpleBean city;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getCarnum() {
        return carnum;
    }

    public String getDj() {
        return dj;
    }

    public String getContent() {
        return content;
    }

    public String getShow_num() {
        return show_num;
    }

    public CitySimpleBean getCity() {
        return city;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }

    public void setDj(String dj) {
        this.dj = dj;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShow_num(String show_num) {
        this.show_num = show_num;
    }
}
