/*
 * Carries one vehicle record's fields: ids, bureau, plate prefix and number, type, engine and
 * frame numbers, and a type name. Each field is reached only through its own getter and setter,
 * with no checks or conversion. The int ids read as 0 until set, and the other fields read as null
 * until set.
 */
package com.torvivo.home.home.searchbreakr.bean;

public class CarBreakEditBean {

    /**
     * Unlike AddCarBean, this id is an int, so callers moving it between the two beans must
     * convert it.
     */
    private int violationlist_id;
    private String transportation_bureau;
    private String lsprefix;
    private String license_plate_number;
    private String vehicle_type;
    private String engine_number;
    private String frame_number;
    /**
     * Stays 0 when never set, so 0 cannot be told apart from an owner id of zero.
     */
    private int carowner_id;
    /**
     * Typed as Object, so the stored value comes back untyped and callers must check or cast it
     * before use.
     */
    private Object vehicle_type_name;

    public int getViolationlist_id() {
        return violationlist_id;
    }

    public void setViolationlist_id(int violationlist_id) {
        this.violationlist_id = violationlist_id;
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

    public int getCarowner_id() {
        return carowner_id;
    }

    public void setCarowner_id(int carowner_id) {
        this.carowner_id = carowner_id;
    }

    public Object getVehicle_type_name() {
        return vehicle_type_name;
    }

    public void setVehicle_type_name(Object vehicle_type_name) {
        this.vehicle_type_name = vehicle_type_name;
    }
}
