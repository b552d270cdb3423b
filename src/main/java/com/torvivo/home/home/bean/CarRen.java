/*
 * Holds a name and an image string, read through two getters.
 */
package com.torvivo.home.home.bean;

public class CarRen {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
