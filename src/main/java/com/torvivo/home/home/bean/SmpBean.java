/*
 * Holds an activity name and initMoney, both as strings, with plain getters and setters.
 */
package com.torvivo.home.home.bean;

public class SmpBean {

    private String activityName;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String initMoney;

    public String getActivityName() {
        return activityName;
    }

    public String getInitMoney() {
        return initMoney;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setInitMoney(String initMoney) {
        this.initMoney = initMoney;
    }
}
