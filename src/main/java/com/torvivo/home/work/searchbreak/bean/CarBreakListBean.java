/*
 * Carries one car's entry, with the same data as CarBreakEditBean but the vehicle type name held
 * as a String, and can be serialized. The fields are camelCase but the accessors use snake_case
 * names. Anything that reads properties through getters and setters sees carowner_id,
 * engine_number and so on, while anything that reads fields directly sees carownerId.
 */
package com.torvivo.home.work.searchbreak.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and adding
 * or renaming members changes it.
 */
public class CarBreakListBean implements Serializable {

    private int carownerId;
    private String engineNumber;
    private String frameNumber;
    private String licensePlateNumber;
    private String lsprefix;
    private String transportationBureau;
    private String vehicleType;
    private String vehicleTypeName;
    private int violationlistId;

    public int getCarowner_id() {
        return carownerId;
    }

    public String getEngine_number() {
        return engineNumber;
    }

    public String getFrame_number() {
        return frameNumber;
    }

    public String getLicense_plate_number() {
        return licensePlateNumber;
    }

    public String getLsprefix() {
        return lsprefix;
    }

    /**
     * getName and setName are the only accessors for vehicleTypeName, so through accessors the
     * value appears as the property name rather than vehicle_type_name.
     */
    public String getName() {
        return vehicleTypeName;
    }

    public String getTransportation_bureau() {
        return transportationBureau;
    }

    public String getVehicle_type() {
        return vehicleType;
    }

    public int getViolationlist_id() {
        return violationlistId;
    }

    public void setCarowner_id(int carownerId) {
        this.carownerId = carownerId;
    }

    public void setEngine_number(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setFrame_number(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public void setLicense_plate_number(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setLsprefix(String lsprefix) {
        this.lsprefix = lsprefix;
    }

    public void setName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setTransportation_bureau(String transportationBureau) {
        this.transportationBureau = transportationBureau;
    }

    public void setVehicle_type(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setViolationlist_id(int violationlistId) {
        this.violationlistId = violationlistId;
    }
}
