/*
 * Holds one entry made of an int kept in url, a name and a flag for showing a dot; the constructor
 * sets all three and setters change them later.
 */
package com.torvivo.home.home.bean;

public class SelfBean {
    /**
     * Stored as an int, not a string.
     */
    private int url;
    private String name;
    private boolean isShowDot;

    public SelfBean(int url, String name, boolean isShowDot) {
        this.url = url;
        this.name = name;
        this.isShowDot = isShowDot;
    }

    public String getName() {
        return name;
    }

    public int getUrl() {
        return url;
    }

    public boolean isShowDot() {
        return isShowDot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowDot(boolean showDot) {
        isShowDot = showDot;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
