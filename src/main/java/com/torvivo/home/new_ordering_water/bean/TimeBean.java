/*
 * Pairs a display string with a chosen flag; the only constructor sets both, so there is no
 * no-argument form.
 */
package com.torvivo.home.new_ordering_water.bean;

public class TimeBean {

    private boolean isChoose;
    private String str;

    public TimeBean(boolean isChoose, String str) {
        this.isChoose = isChoose;
        this.str = str;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
