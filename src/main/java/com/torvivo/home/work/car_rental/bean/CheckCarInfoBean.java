/*
 * Holds a user name and phone, the car's color and plate number, two odometer readings, and a
 * nested CarDetailBean with the car's details. Not Parcelable, so it cannot be put in a Parcel as
 * it stands.
 */
package com.torvivo.home.work.car_rental.bean;

public class CheckCarInfoBean {
    private String phone;
    private String userName;
    private String carColor;
    private CarDetailBean carInfo;
    /**
     * Both readings are strings, so no distance between them is computed here; any arithmetic
     * needs parsing by the caller.
     */
    private String inKm;// 收车公里
    private String outKm;// 还车公里
    private String carNo;// 车牌号

    public String getCarColor() {
        return carColor;
    }

    public CarDetailBean getCarInfo() {
        return carInfo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getInKm() {
        return inKm;
    }

    public String getOutKm() {
        return outKm;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarInfo(CarDetailBean carInfo) {
        this.carInfo = carInfo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setInKm(String inKm) {
        this.inKm = inKm;
    }

    public void setOutKm(String outKm) {
        this.outKm = outKm;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
