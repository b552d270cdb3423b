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
}
