/*
 * Carries name, carnum, dj and image strings; only image has a setter, so the other three can only
 * arrive already filled in.
 */
package com.torvivo.home.card.bean;

public class GivenBean {
    private String name;
    private String carnum;
    private String dj;
    private String image;

    public String getName() {
        return name;
    }

    public String getCarnum() {
        return carnum;
    }

    public String getDj() {
        return dj;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
