package com.torvivo.home.car.bean;

/**
 * One car of the user's car archive, as the car list, the car detail and the screens that pick a
 * car read it: its plate, colour, type and default flag, with the brand ("pinPai") and the model
 * ("car") it belongs to.
 */
public class CarSpecsBean {
    private Integer id;
    private Integer car_id;
    private String color;
    /** 1: the default car. */
    private Integer status;
    private String cph;
    /** 1: small car, 2: SUV. */
    private Integer suv_type;
    private CarBean car;
    private CarBean pinPai;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public Integer getSuv_type() {
        return suv_type;
    }

    public void setSuv_type(Integer suv_type) {
        this.suv_type = suv_type;
    }

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public CarBean getPinPai() {
        return pinPai;
    }

    public void setPinPai(CarBean pinPai) {
        this.pinPai = pinPai;
    }

    /** A brand or a model of the brand list. */
    public static class CarBean {
        private Integer id;
        private String brand_name;
        private String brand_image;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_image() {
            return brand_image;
        }

        public void setBrand_image(String brand_image) {
            this.brand_image = brand_image;
        }
    }
}
