/*
 * Holds one primitive int, real_name, which reads as 0 until set.
 */
package com.torvivo.home.present.bean;

public class RealNmeBean {

    private int real_name;

    public int getReal_name() {
        return real_name;
    }

    public void setReal_name(int real_name) {
        this.real_name = real_name;
    }
}
