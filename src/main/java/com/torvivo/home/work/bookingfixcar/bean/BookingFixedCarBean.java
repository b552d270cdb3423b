/*
 * Holds one entry's values as read-only strings, with no constructor or setters in this class.
 * Distance and score are text too, so sorting or arithmetic on them needs the caller to parse them
 * first.
 */
package com.torvivo.home.work.bookingfixcar.bean;

public class BookingFixedCarBean {
    private String id;
    private String name;
    private String image;
    private String address;
    private String iphone;
    private String lng;
    private String distance;
    private String score;
    private String yssj;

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

    public String getIphone() {
        return iphone;
    }

    public String getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }

    public String getScore() {
        return score;
    }

    public String getYssj() {
        return yssj;
    }
}
