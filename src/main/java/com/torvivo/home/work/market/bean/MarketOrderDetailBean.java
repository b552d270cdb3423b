/*
 * Holds the values of a market order detail, with one getter and one setter per field. It has no
 * checks and no derived values. Strings that are never set read as null, and numbers read as 0.
 */
package com.torvivo.home.work.market.bean;

public class MarketOrderDetailBean {
    private String address;
    private String id;
    private String image;
    /**
     * lng is kept as text; nothing in this class turns it into a number.
     */
    private String lng;
    private String orderNum;
    /**
     * The paid amount is held as an int, while ThBean keeps its prices as strings.
     */
    private int payPrice;
    private String phone;
    private String productIntro;
    private int productNum;
    private String productname;
    private String sharingmdName;
    /**
     * source is an int, while type, status and virtualType are strings. Code that compares these
     * values must use == for source and equals for the strings.
     */
    private int source;
    private String status;
    private String subtittle;
    private String type;
    private String virtualType;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLng() {
        return lng;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getProductname() {
        return productname;
    }

    public String getSharingmdName() {
        return sharingmdName;
    }

    public int getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtittle() {
        return subtittle;
    }

    public String getType() {
        return type;
    }

    public String getVirtualType() {
        return virtualType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductIntro(String productIntro) {
        this.productIntro = productIntro;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setSharingmdName(String sharingmdName) {
        this.sharingmdName = sharingmdName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtittle(String subtittle) {
        this.subtittle = subtittle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVirtualType(String virtualType) {
        this.virtualType = virtualType;
    }
}
