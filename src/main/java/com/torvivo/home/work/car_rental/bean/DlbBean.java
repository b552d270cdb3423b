/*
 * Plain holder for a gift package name and its count, kept as giftpackageNunber; the count is a
 * primitive int, so it reads 0 until it is set.
 */
package com.torvivo.home.work.car_rental.bean;

public class DlbBean {
    private String giftpackageName;
    private int giftpackageNunber;

    public String getGiftpackageName() {
        return giftpackageName;
    }

    public int getGiftpackageNunber() {
        return giftpackageNunber;
    }

    public void setGiftpackageName(String giftpackageName) {
        this.giftpackageName = giftpackageName;
    }

    public void setGiftpackageNunber(int giftpackageNunber) {
        this.giftpackageNunber = giftpackageNunber;
    }
}
