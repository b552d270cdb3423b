/*
 * Holds one expert-session entry as read-only strings: the expert's name and image, the shop and
 * its contact, the start and end times, a people count, a status and the remaining time.
 */
package com.torvivo.home.work.expertsitting.bean;

public class ExpertSittingBean {
    private String id;
    private String name;
    private String image;
    private String sharingmdName;
    private String address;
    private String phone;
    private String startTime;
    private String endTime;
    /**
     * A count kept as text, so numeric use needs parsing.
     */
    private String people;
    private String status;
    private String timeRemaining;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSharingmdName() {
        return sharingmdName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPeople() {
        return people;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }
}
