/*
 * Carries a single int, existUnpayOrder, through a getter and setter; unset, it reads 0.
 */
package com.torvivo.home.work.new_ordering_water.bean;

public class ExistUnpayOrder {

    private int existUnpayOrder;

    public int getExistUnpayOrder() {
        return existUnpayOrder;
    }

    public void setExistUnpayOrder(int existUnpayOrder) {
        this.existUnpayOrder = existUnpayOrder;
    }
}
