/*
 * Holds the editable fields of one car record as a mutable bean, with one getter and one setter
 * per field and no logic between them. The accessor names match the snake_case field names, so
 * readers that go through properties and readers that go through fields see the same keys.
 */
package com.torvivo.home.work.searchbreak.bean;

/**
 * 汽车详情 - 修改车辆信息bean
 */

public class CarBreakEditBean {

    /**
     * Reads 0 until set, so an unset id and a real 0 cannot be told apart.
     */
    private int carowner_id;
    private String engine_number; //发动机号
    private String frame_number; //车辆识别代码
    private String license_plate_number;
    private String lsprefix;  //车牌
    private String transportation_bureau; //归档地
    private String vehicle_type;
    /**
     * Typed Object rather than String, so it keeps whatever the setter received, and callers must
     * check the type or call toString before treating it as text.
     */
    private Object vehicle_type_name; //车辆类型
    /**
     * An int here, while AddCarBean keeps violationlist_id as a String, so moving the value
     * between them needs a conversion.
     */
    private int violationlist_id;

    public int getCarowner_id() {
        return carowner_id;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getLicense_plate_number() {
        return license_plate_number;
    }

    public String getLsprefix() {
        return lsprefix;
    }

    public String getTransportation_bureau() {
        return transportation_bureau;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public Object getVehicle_type_name() {
        return vehicle_type_name;
    }

    public int getViolationlist_id() {
        return violationlist_id;
    }

    public void setCarowner_id(int carowner_id) {
        this.carowner_id = carowner_id;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public void setLicense_plate_number(String license_plate_number) {
        this.license_plate_number = license_plate_number;
    }

    public void setLsprefix(String lsprefix) {
        this.lsprefix = lsprefix;
    }

    public void setTransportation_bureau(String transportation_bureau) {
        this.transportation_bureau = transportation_bureau;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setVehicle_type_name(Object vehicle_type_name) {
        this.vehicle_type_name = vehicle_type_name;
    }

    public void setViolationlist_id(int violationlist_id) {
        this.violationlist_id = violationlist_id;
    }
}
