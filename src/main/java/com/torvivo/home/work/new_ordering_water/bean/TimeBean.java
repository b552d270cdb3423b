/*
 * Pairs a text value with a boolean isChoose flag; the only constructor sets both, and the setters
 * change them later.
 */
package com.torvivo.home.work.new_ordering_water.bean;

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
