package com.torvivo.home.work.bookingfixcar.bean;

public class SupportCitys {
    private String id;
    private String cityName;

    public String getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }
}
