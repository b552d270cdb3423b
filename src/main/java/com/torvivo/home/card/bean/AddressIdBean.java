/*
 * Carries a single string id, exposed only through a read-only getter.
 */
package com.torvivo.home.card.bean;

public class AddressIdBean {
    private String id;

    public String getId() {
        return id;
    }
}
