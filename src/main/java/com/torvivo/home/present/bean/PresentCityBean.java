/*
 * Holds a single city name string, read and written through a plain getter and setter pair.
 */
package com.torvivo.home.present.bean;

public class PresentCityBean {
    String city_name;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
