/*
 * Wraps a single int, which reads 0 until setExistUnpayOrder stores another value.
 */
package com.torvivo.home.new_ordering_water.bean;

public class ExistUnpayOrder {

    private int existUnpayOrder;

    public int getExistUnpayOrder() {
        return existUnpayOrder;
    }

    public void setExistUnpayOrder(int existUnpayOrder) {
        this.existUnpayOrder = existUnpayOrder;
    }
}
