/*
 * Holds two strings, image and url, which have getters only.
 */
package com.torvivo.home.login.bean;

public class SplashBean {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
