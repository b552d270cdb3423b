/*
 * City entry with id, city_name and city_alias; CityListAdapter takes each row's letter header
 * from city_alias.
 */
package com.torvivo.home.card.bean;

public class LocationSelect {
    private Integer id;
    private String city_name;
    private String city_alias;

    public Integer getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_alias() {
        return city_alias;
    }
}
