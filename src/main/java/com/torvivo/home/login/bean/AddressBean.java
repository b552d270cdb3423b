package com.torvivo.home.login.bean;

public class AddressBean {
    private Integer id;
    private String name;
    private String tel;
    private String city;
    private String address;
    private int status;
    private int select;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
