/*
 * Holds one wash-card record as plain mutable state, each field reached only through its own
 * getter and setter with no validation, defaults or derived values. The record is a tree rather
 * than a flat row: it nests a CitySimpleBean, a WashCardInfoBean and a GivenBean. Every field
 * stays null until a setter fills it.
 */
package com.torvivo.home.card.bean;

public class MyWashCardInfoBean {

    /**
     * The fields City and Carmenber start with a capital letter, while their accessors are
     * getCity/setCity and getCarmenber/setCarmenber. Anything that maps data by field name rather
     * than by accessor sees the capitalised spelling.
     */
    private CitySimpleBean City;
    private WashCardInfoBean Carmenber;
    private String ddh;
    private String endtime;
    private String name;
    private String time;
    private String zf_status;
    /**
     * The ids are boxed Integer, so an absent value stays null. Unboxing one into an int without a
     * check throws NullPointerException.
     */
    private Integer id;
    private Integer carowner_id;
    /**
     * The amount is kept as text, so any arithmetic needs parsing first, and a malformed value
     * only shows up there.
     */
    private String money;
    /**
     * Unlike carowner_id and carshop_id, this id is a String.
     */
    private String caraddress_id;
    private String carnum;
    private Integer carshop_id;
    private String xf_carnum;
    private GivenBean zp;
    private String activity;
    /**
     * endtimes is a separate field from endtime, and setting one leaves the other untouched.
     */
    private String endtimes;
    private String suv_type;

    public String getEndtimes() {
        return endtimes;
    }

    public void setEndtimes(String endtimes) {
        this.endtimes = endtimes;
    }

    public String getSuv_type() {
        return suv_type;
    }

    public void setSuv_type(String suv_type) {
        this.suv_type = suv_type;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public CitySimpleBean getCity() {
        return City;
    }

    public void setCity(CitySimpleBean City) {
        this.City = City;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCarowner_id() {
        return carowner_id;
    }

    public void setCarowner_id(Integer carowner_id) {
        this.carowner_id = carowner_id;
    }

    public Integer getCarshop_id() {
        return carshop_id;
    }

    public void setCarshop_id(Integer carshop_id) {
        this.carshop_id = carshop_id;
    }

    public String getCarnum() {
        return carnum;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }

    public String getXf_carnum() {
        return xf_carnum;
    }

    public void setXf_carnum(String xf_carnum) {
        this.xf_carnum = xf_carnum;
    }

    public String getDdh() {
        return ddh;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public String getZf_status() {
        return zf_status;
    }

    public void setZf_status(String zf_status) {
        this.zf_status = zf_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaraddress_id() {
        return caraddress_id;
    }

    public void setCaraddress_id(String caraddress_id) {
        this.caraddress_id = caraddress_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public GivenBean getZp() {
        return zp;
    }

    public void setZp(GivenBean zp) {
        this.zp = zp;
    }

    public WashCardInfoBean getCarmenber() {
        return Carmenber;
    }

    public void setCarmenber(WashCardInfoBean Carmenber) {
        this.Carmenber = Carmenber;
    }

}
