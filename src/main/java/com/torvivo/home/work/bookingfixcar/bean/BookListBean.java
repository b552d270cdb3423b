/*
 * Holds one booking list entry as plain strings. Only remaining has a setter, so it is the one
 * value callers can change after the object is built; the rest are read-only. Every value, time
 * and status included, stays text, so any parsing or comparing is left to the code that reads it.
 */
package com.torvivo.home.work.bookingfixcar.bean;

public class BookListBean {
    private String id;
    private String name;
    private String content;
    private String repairlis;
    private String appointmentTime;
    private String vehicleType;
    private String storePhone;
    private String status;
    private String remove;
    private String remaining;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getRepairlis() {
        return repairlis;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStatus() {
        return status;
    }

    public String getRemove() {
        return remove;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }
}
