/*
 * Carries a single read-only id string, with no setter.
 */
package com.torvivo.home.work.bookingfixcar.bean;

public class BookingSaveBean {
    private String id;

    public String getId() {
        return id;
    }
}
