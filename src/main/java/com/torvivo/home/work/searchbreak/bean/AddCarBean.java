/*
 * Holds one violationlist_id as a String, read and written only through its getter and setter.
 */
package com.torvivo.home.work.searchbreak.bean;

public class AddCarBean {

    private String violationlist_id;

    public String getViolationlist_id() {
        return violationlist_id;
    }

    public void setViolationlist_id(String violationlist_id) {
        this.violationlist_id = violationlist_id;
    }
}
