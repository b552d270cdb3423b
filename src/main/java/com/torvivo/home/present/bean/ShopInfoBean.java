/*
 * Holds one name string, nested in PresentGetBean as Sharingmd.
 */
package com.torvivo.home.present.bean;

public class ShopInfoBean {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
