/*
 * Mutable, Serializable record of one store. It has text fields for address, fuzeren, image,
 * touxiang, juli, lng, name, numbers, car_xc, iphone, descript, yisp and yssj; BigDecimal values
 * penfen and pinjia; and Integers id, zfs and is_business. Accessors store and return values as
 * given.
 */
package com.torvivo.home.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable lets a whole instance pass through Java serialization, for example as an Intent
 * extra, and every field type here is itself Serializable. With no serialVersionUID declared, the
 * runtime derives one from the class shape, so adding or removing a field makes earlier serialized
 * forms unreadable.
 */
public class StoreInfoBean implements Serializable {
    private String address;
    private String fuzeren;
    private String image;
    private String touxiang;
    /**
     * juli and lng are Strings, so any numeric use needs parsing first; the class checks no
     * format.
     */
    private String juli;
    private String lng;
    private String name;
    private String numbers;
    /**
     * penfen is BigDecimal, like pinjia below; compare these with compareTo, because equals also
     * weighs scale.
     */
    private BigDecimal penfen;
    private String car_xc;
    private BigDecimal pinjia;
    private Integer id;
    private String iphone;
    private Integer zfs;
    private String descript;
    private String yisp;
    private String yssj;
    /**
     * is_business is an Integer code, not a Boolean. It is null while unset, and the class defines
     * no meaning for its values.
     */
    private Integer is_business;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFuzeren() {
        return fuzeren;
    }

    public void setFuzeren(String fuzeren) {
        this.fuzeren = fuzeren;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public BigDecimal getPenfen() {
        return penfen;
    }

    public void setPenfen(BigDecimal penfen) {
        this.penfen = penfen;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getCar_xc() {
        return car_xc;
    }

    public void setCar_xc(String car_xc) {
        this.car_xc = car_xc;
    }

    public BigDecimal getPinjia() {
        return pinjia;
    }

    public void setPinjia(BigDecimal pinjia) {
        this.pinjia = pinjia;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getZfs() {
        return zfs;
    }

    public void setZfs(Integer zfs) {
        this.zfs = zfs;
    }

    public String getYisp() {
        return yisp;
    }

    public void setYisp(String yisp) {
        this.yisp = yisp;
    }

    public String getYssj() {
        return yssj;
    }

    public void setYssj(String yssj) {
        this.yssj = yssj;
    }

    public Integer getIs_business() {
        return is_business;
    }

    public void setIs_business(Integer is_business) {
        this.is_business = is_business;
    }
}
