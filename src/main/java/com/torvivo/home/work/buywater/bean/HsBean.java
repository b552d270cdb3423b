/*
 * Plain data holder for an hours string and an int select flag that defaults to 0 until a setter
 * changes it.
 */
package com.torvivo.home.work.buywater.bean;

public class HsBean {

    private String hours;
    private int select = 0;

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
