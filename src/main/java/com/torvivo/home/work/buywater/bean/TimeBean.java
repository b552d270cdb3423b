package com.torvivo.home.work.buywater.bean;

/**
 * One day of the water time picker: the date ("month-day"), its weekday and whether it is the
 * chosen one (1) or not (0), like HsBean for the hours.
 */
public class TimeBean {

    private String date;
    private String week;
    private int select = 0;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
