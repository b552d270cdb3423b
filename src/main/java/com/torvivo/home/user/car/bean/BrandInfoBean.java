/*
 * Serializable, mutable holder for a brand record: id, price, name, alias, pid, description and
 * image. Besides the standard accessors, it has two underscore-named getters that read the same
 * image and name fields.
 */
package com.torvivo.home.user.car.bean;

import java.io.Serializable;

public class BrandInfoBean implements Serializable {
    private Integer id;
    private String brandPrice;
    private String brandName;
    private String brandAlias;
    /**
     * pid is a String here but an Integer in CarSpecsBean, so moving a value between the two
     * requires a conversion.
     */
    private String pid;
    private String brandDesc;
    private String brandImage;

    public String getBrandAlias() {
        return brandAlias;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandPrice() {
        return brandPrice;
    }

    public Integer getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public void setBrandAlias(String brandAlias) {
        this.brandAlias = brandAlias;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandPrice(String brandPrice) {
        this.brandPrice = brandPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * These getters return the same fields as getBrandImage and getBrandName. They have no setters
     * of their own, so both spellings always yield identical values.
     */
    public String getBrand_image() {
        return brandImage;
    }

    public String getBrand_name() {
        return brandName;
    }
}
