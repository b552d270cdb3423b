package com.torvivo.home.work.water.bean;

import com.torvivo.home.card.bean.CitySimpleBean;

public class MyWaterCardBean {
    private int id;
    private String name;
    private String carnum;
    private String xf_carnum;
    private String time;
    private CitySimpleBean city;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCarnum() {
        return carnum;
    }

    public String getXf_carnum() {
        return xf_carnum;
    }

    public String getTime() {
        return time;
    }

    public CitySimpleBean getCity() {
        return city;
    }

    // Read by the other version's card list (work/new_water_card/activity/MyWaterCardActivity):
    // whether the card is activated (0 not yet) and the uses left.
    private int isActivity;
    private String surplusCount;

    public int getIsActivity() {
        return isActivity;
    }

    public String getSurplusCount() {
        return surplusCount;
    }
}
