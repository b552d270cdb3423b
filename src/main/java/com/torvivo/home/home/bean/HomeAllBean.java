/*
 * Data holder for one home response that groups four lists: activity entries as SmpBean, limited
 * products as ThBean, rent entries as ZlhdBean and shops as HdStoreBean. Each field has a plain
 * getter and setter, and each list is null until set.
 */
package com.torvivo.home.home.bean;

import com.torvivo.home.work.market.bean.ThBean;

import java.util.List;

public class HomeAllBean {

    private List<SmpBean> activity;
    /**
     * Spelled limitedProdcuts here and in both accessors, so renaming it changes their names too.
     */
    private List<ThBean> limitedProdcuts;
    private List<ZlhdBean> rent;
    private List<HdStoreBean> shop;

    public List<SmpBean> getActivity() {
        return activity;
    }

    public List<ThBean> getLimitedProdcuts() {
        return limitedProdcuts;
    }

    public List<ZlhdBean> getRent() {
        return rent;
    }

    public List<HdStoreBean> getShop() {
        return shop;
    }

    public void setActivity(List<SmpBean> activity) {
        this.activity = activity;
    }

    public void setLimitedProdcuts(List<ThBean> limitedProdcuts) {
        this.limitedProdcuts = limitedProdcuts;
    }

    public void setRent(List<ZlhdBean> rent) {
        this.rent = rent;
    }

    public void setShop(List<HdStoreBean> shop) {
        this.shop = shop;
    }
}
