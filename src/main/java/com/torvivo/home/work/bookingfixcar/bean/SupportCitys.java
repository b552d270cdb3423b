/*
 * One city: a numeric id and a name, both read-only.
 */
package com.torvivo.home.work.bookingfixcar.bean;

public class SupportCitys {
    private int id;
    private String cityName;

    public int getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }
}
