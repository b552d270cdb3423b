/*
 * A gift held as two strings, its name and its picture, which are read through getters only.
 */
package com.torvivo.home.present.bean;

public class Gift {
    private String gift_name;
    private String image;

    public String getGift_name() {
        return gift_name;
    }

    public String getImage() {
        return image;
    }
}
