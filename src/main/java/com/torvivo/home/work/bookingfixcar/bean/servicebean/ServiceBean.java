package com.torvivo.home.work.bookingfixcar.bean.servicebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A service under a category of SelectServiceDialog (item type 2).
 */
public class ServiceBean implements MultiItemEntity {
    private String name;

    public ServiceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
