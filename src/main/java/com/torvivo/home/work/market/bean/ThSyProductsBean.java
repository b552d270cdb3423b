/*
 * Holds the products of one current limited-offer activity, together with that activity's id and
 * its remaining time as text, with a plain getter and setter for each.
 */
package com.torvivo.home.work.market.bean;

import java.util.List;

/**
 * 实时限量特惠
 */
public class ThSyProductsBean {

    private String activityId;
    private List<ThBean> products;
    private String remainTime;

    public String getActivityId() {
        return activityId;
    }

    public List<ThBean> getProducts() {
        return products;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setProducts(List<ThBean> products) {
        this.products = products;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }
}
