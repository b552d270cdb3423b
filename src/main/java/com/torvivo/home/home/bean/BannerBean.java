/*
 * Banner entry from a server reply: a picture, a link and an int type, read through getters only.
 */
package com.torvivo.home.home.bean;

public class BannerBean {
    private String image;
    private String link;
    private int type;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }
}
