/*
 * Mutable holder for a brand's alias, description, image, name, price and id. It has only paired
 * getters and setters, with no validation and no derived state, and every field stays null until
 * its setter is called.
 */
package com.torvivo.home.user.car.bean;

public class BrandCategoryInfoBean {
    private String brandAlias;

    private String brandDesc;

    private String brandImage;

    private String brandName;

    /**
     * Price is kept as text, so callers must parse it before doing any arithmetic or numeric
     * sorting.
     */
    private String brandPrice;

    /**
     * Boxed Integer, so getId returns null until setId is called.
     */
    private Integer id;

    public String getBrandAlias() {
        return brandAlias;
    }

    public void setBrandAlias(String brandAlias) {
        this.brandAlias = brandAlias;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPrice() {
        return brandPrice;
    }

    public void setBrandPrice(String brandPrice) {
        this.brandPrice = brandPrice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
