/*
 * Wraps a list of CarDetailBean; the list is null until setList is called.
 */
package com.torvivo.home.work.car_rental.bean;

import java.util.List;

public class CarListBean {
    private List<CarDetailBean> list;

    public List<CarDetailBean> getList() {
        return list;
    }

    public void setList(List<CarDetailBean> list) {
        this.list = list;
    }
}
