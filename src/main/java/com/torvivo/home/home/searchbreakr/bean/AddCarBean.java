/*
 * Holds one violationlist_id, kept as a String, through a plain getter and setter.
 */
package com.torvivo.home.home.searchbreakr.bean;

public class AddCarBean {
    private String violationlist_id;

    public String getViolationlist_id() {
        return violationlist_id;
    }

    public void setViolationlist_id(String violationlist_id) {
        this.violationlist_id = violationlist_id;
    }
}
