/*
 * Data holder with getters and setters only, no logic of its own. Being Serializable, it can be
 * put into an Intent extra whole; this also needs the List assigned to images to be a serializable
 * implementation. Unset int fields default to 0, so a missing flag reads as "not set" and a
 * missing price as 0 cents.
 */
package com.torvivo.home.market.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the native market as its detail and order screens show it. Prices are in cents.
 * type "1" is a product picked up at a store; isSharelist 1 offers an add-on (sharelistName,
 * amountMoney); consultBusiness 1 needs an appointment.
 */
public class GoodsDetailBean implements Serializable {
    /**
     * Boxed, so a missing id stays null rather than 0.
     */
    private Integer id;
    private String name;
    private String subtittle;
    private String image;
    /**
     * The getter returns the stored list itself, so changes made through it are seen by this
     * object; it is null until set.
     */
    private List<String> images;
    /**
     * Both prices are cents, so a price of 12900 against an originalPrice of 15900 is shown as
     * 129.00 against 159.00.
     */
    private int price;
    private int originalPrice;
    private int sales;
    private String description;
    /**
     * A String, so it must be compared with "1" rather than the number 1.
     */
    private String type;
    /**
     * The int flags are checked against 1; any other value, including the default 0, means the
     * feature is off.
     */
    private int isSharelist;
    private String sharelistName;
    private int amountMoney;
    private int consultBusiness;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtittle() {
        return subtittle;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public int getPrice() {
        return price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getSales() {
        return sales;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public int getIsSharelist() {
        return isSharelist;
    }

    public String getSharelistName() {
        return sharelistName;
    }

    public int getAmountMoney() {
        return amountMoney;
    }

    public int getConsultBusiness() {
        return consultBusiness;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtittle(String subtittle) {
        this.subtittle = subtittle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsSharelist(int isSharelist) {
        this.isSharelist = isSharelist;
    }

    public void setSharelistName(String sharelistName) {
        this.sharelistName = sharelistName;
    }

    public void setAmountMoney(int amountMoney) {
        this.amountMoney = amountMoney;
    }

    public void setConsultBusiness(int consultBusiness) {
        this.consultBusiness = consultBusiness;
    }
}
