/*
 * Pairs a list of limited-offer activities with a list of ThBean products. Each Data entry holds
 * an activity id, a start flag and a start time as text. It also holds an isCheck flag that is
 * separate from those values and changes only through setCheck.
 */
package com.torvivo.home.work.market.bean;

import java.util.List;

/**
 * 限量特惠活动
 */
public class ThHdBean {

    private List<Data> activityList;
    private List<ThBean> products;

    public List<Data> getActivityList() {
        return activityList;
    }

    public List<ThBean> getProducts() {
        return products;
    }

    public void setActivityList(List<Data> activityList) {
        this.activityList = activityList;
    }

    public void setProducts(List<ThBean> products) {
        this.products = products;
    }

    /**
     * Data is a non-static inner class, so each instance can only be created with an enclosing
     * ThHdBean.
     */
    public class Data {
        private String activityId;
        private int isStart;
        private String startTime;

        public String getActivityId() {
            return activityId;
        }

        public int getIsStart() {
            return isStart;
        }

        public String getStartTime() {
            return startTime;
        }

        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
