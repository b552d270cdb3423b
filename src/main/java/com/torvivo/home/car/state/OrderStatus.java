/*
 * Defines four order states, each with a label equal to its constant name. A static map links each
 * constant's toString value to the constant, and is filled once when the class loads.
 */
package com.torvivo.home.car.state;

import java.util.HashMap;
import java.util.Map;

public enum OrderStatus {

    INIT("INIT"),
    ING("ING"),
    FINISH("FINISH"),
    CANCEL("CANCEL");

    private String label;

    private static final Map<String, OrderStatus> lookup = new HashMap<String, OrderStatus>();

    static {
        for (OrderStatus s : OrderStatus.values()) {
            lookup.put(s.toString(), s);
        }
    }


    public String getLabel() {
        return label;
    }


    private OrderStatus(String name) {
        this.label = name;
    }
}
