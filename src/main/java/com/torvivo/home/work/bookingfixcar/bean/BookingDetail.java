/*
 * Holds one booking's details as plain text fields: status, times, phone numbers, vehicle and
 * contact names. Every value is a String with a getter and setter and no checks, so fields start
 * null, setters store null or empty as given, and callers must parse any number or time
 * themselves.
 */
package com.torvivo.home.work.bookingfixcar.bean;

public class BookingDetail {

    private String remove;
    private String storePhone;
    /**
     * Kept as text, so any countdown arithmetic needs a numeric parse first, and that parse fails
     * on null or non-numeric content.
     */
    private String remaining;

    /**
     * A text code compared with equals by its readers, never with ==. A changed code on the server
     * side simply matches no branch.
     */
    private String status;
    /**
     * These time fields are kept unparsed, so their format is whatever the source sent.
     */
    private String endtime;
    private String namePerson;
    private String repairlis;
    private String name;
    private String appointmenttime;
    private String content;
    private String iphone;
    private String vehicleType;
    private String vehicle;
    private String createtime;
    private String ddh;

    /**
     * The accessors below store and return values as they are, without copying or trimming.
     */
    public String getRemove() {
        return remove;
    }

    public void setRemove(String remove) {
        this.remove = remove;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getNamePerson() {
        return namePerson;
    }

    public void setNamePerson(String namePerson) {
        this.namePerson = namePerson;
    }

    public String getRepairlis() {
        return repairlis;
    }

    public void setRepairlis(String repairlis) {
        this.repairlis = repairlis;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDdh() {
        return ddh;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }
}
