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
}
