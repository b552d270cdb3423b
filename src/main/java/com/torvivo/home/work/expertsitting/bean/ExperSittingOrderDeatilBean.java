/*
 * Holds one enrolment's full detail as read-only strings: the order with its statuses and two
 * amounts, the contact and place, the car and fault, and the shop and timing. Nothing converts
 * types here, so times and amounts reach callers as text.
 */
package com.torvivo.home.work.expertsitting.bean;

public class ExperSittingOrderDeatilBean {
    private String id;
    private String ddh;
    private String createTime;
    /**
     * types and twoStatus are separate status fields, both text, so any comparison is string
     * equality.
     */
    private String types;
    private String twoStatus;
    private String name;
    private String phone;
    private String address;
    private String lng;
    private String czcar;
    private String fault;
    private String faultImage;
    private String sharingmdName;
    private String sharingmdPhone;
    private String startTime;
    private String workingHour;
    private String money;
    /**
     * twoMoney is kept apart from money; both stay strings, so any sum needs parsing first.
     */
    private String twoMoney;
    private String timeRemaining;

    public String getId() {
        return id;
    }

    public String getDdh() {
        return ddh;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTypes() {
        return types;
    }

    public String getTwoStatus() {
        return twoStatus;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLng() {
        return lng;
    }

    public String getCzcar() {
        return czcar;
    }

    public String getFault() {
        return fault;
    }

    public String getFaultImage() {
        return faultImage;
    }

    public String getSharingmdName() {
        return sharingmdName;
    }

    public String getSharingmdPhone() {
        return sharingmdPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWorkingHour() {
        return workingHour;
    }

    public String getMoney() {
        return money;
    }

    public String getTwoMoney() {
        return twoMoney;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }
}
