package com.torvivo.home.market.order.bean;

public class MarketOrderBean {
    private String id;
    private String orderNum;
    private String productname;
    private String image;
    private String address;
    private String sharingmdName;
    private String status;

    public String getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getProductname() {
        return productname;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getSharingmdName() {
        return sharingmdName;
    }

    public String getStatus() {
        return status;
    }

    private String lng;
    private int payPrice;
    private int source;

    /** The pickup store's position, "longitude,latitude". */
    public String getLng() {
        return lng;
    }

    /** The amount to pay, in cents. */
    public int getPayPrice() {
        return payPrice;
    }

    /** Where the order was made; 15 is the mini program, whose orders are paid there. */
    public int getSource() {
        return source;
    }
}
