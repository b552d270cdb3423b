/*
 * Carries the fields of one vehicle entry, each reached through its own plain getter and setter.
 * The field set matches CarBreakEditBean, except that it has a name and a String
 * vehicle_type_detail instead of the Object vehicle_type_name. Nothing is checked or derived, so
 * the int ids read as 0 and the strings read as null until their setters run.
 */
package com.torvivo.home.home.searchbreakr.bean;

public class CarBreakListBean {

    /**
     * Only this bean carries a name; CarBreakEditBean has none, so copying between the two loses
     * or leaves it unset.
     */
    private String name;
    private int violationlist_id;
    private String transportation_bureau;
    private String lsprefix;
    private String license_plate_number;
    private String vehicle_type;
    private String engine_number;
    private String frame_number;
    private int carowner_id;
    /**
     * A String here, where the edit bean holds an Object vehicle_type_name, so the two type fields
     * need conversion to move between beans.
     */
    private String vehicle_type_detail;

    public int getViolationlist_id() {
        return violationlist_id;
    }

    public void setViolationlist_id(int violationlist_id) {
        this.violationlist_id = violationlist_id;
    }

    public int getCarowner_id() {
        return carowner_id;
    }

    public void setCarowner_id(int carowner_id) {
        this.carowner_id = carowner_id;
    }

    public String getTransportation_bureau() {
        return transportation_bureau;
    }

    public void setTransportation_bureau(String transportation_bureau) {
        this.transportation_bureau = transportation_bureau;
    }

    public String getLsprefix() {
        return lsprefix;
    }

    public void setLsprefix(String lsprefix) {
        this.lsprefix = lsprefix;
    }

    public String getLicense_plate_number() {
        return license_plate_number;
    }

    public void setLicense_plate_number(String license_plate_number) {
        this.license_plate_number = license_plate_number;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public String getVehicle_type_detail() {
        return vehicle_type_detail;
    }

    public void setVehicle_type_detail(String vehicle_type_detail) {
        this.vehicle_type_detail = vehicle_type_detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
