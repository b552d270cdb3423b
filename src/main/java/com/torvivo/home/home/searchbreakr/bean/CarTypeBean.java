/*
 * Serializable car type entry: the code and name have getters only, while the int select value can
 * be read and changed by callers.
 */
package com.torvivo.home.home.searchbreakr.bean;

public class CarTypeBean implements java.io.Serializable {
    private String code;
    private String name;
    private int select;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
