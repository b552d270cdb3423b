/*
 * Holds one store from a reply, keeping its id, name, picture, address and distance as strings. It
 * has only getters.
 */
package com.torvivo.home.market.order.bean;

public class MarketStoreBean {
    private String id;
    private String name;
    private String image;
    private String address;
    /**
     * The distance is a string, so it is shown as received rather than computed or formatted here.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}
