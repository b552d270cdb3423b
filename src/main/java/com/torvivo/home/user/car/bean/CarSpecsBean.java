/*
 * Mutable holder for one car record: its own id, a name, an owner id, a car id, colour, status,
 * image, cph, pid and suvType. Each field has a plain getter and setter with no validation or
 * cross-field rules. Every value starts as null, including the boxed Integers, so callers must
 * null-check before unboxing.
 */
package com.torvivo.home.user.car.bean;

public class CarSpecsBean {
    private Integer id;

    private String carName;

    /**
     * The accessor names keep the field's underscore spelling (getCarowner_id, getCar_id), so
     * these properties are exposed under those names rather than camel-case ones.
     */
    private Integer carowner_id;

    private Integer car_id;

    private String color;

    /**
     * Boxed Integer with no range check; any value, or null, is accepted.
     */
    private Integer status;

    private String image;

    private String cph;

    private Integer pid;

    private Integer suvType;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public Integer getCarowner_id() {
        return carowner_id;
    }

    public void setCarowner_id(Integer carowner_id) {
        this.carowner_id = carowner_id;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getSuvType() {
        return suvType;
    }

    public void setSuvType(Integer suvType) {
        this.suvType = suvType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
