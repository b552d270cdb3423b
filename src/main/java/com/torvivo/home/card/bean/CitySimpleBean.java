/*
 * Pairs a numeric city id with its city_name, both exposed read-only.
 */
package com.torvivo.home.card.bean;

public class CitySimpleBean {
    private Integer id;
    private String city_name;

    public Integer getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }
}
