/*
 * Carries a set of order values as a plain mutable object used with BrandInfoBean and
 * StoreInfoBean: twenty-nine private fields, each with a public getter and setter that return or
 * replace the stored reference without checks or conversion. No constructor is declared, so the
 * default one leaves every field null, numbers included. Car and Sharingmd hold whole nested
 * objects beside the separate car_id and sharingmd_id numbers, and nothing here keeps each pair in
 * step.
 */
package com.torvivo.home.home.bean;

import com.torvivo.home.user.car.bean.BrandInfoBean;

import java.math.BigDecimal;

public class WashCarOrderBean {

    /**
     * The ids are boxed Integers, null until set; comparing two of them with == tests identity, so
     * two ids of 1000 can compare unequal while two ids of 100 fall in the cached range of -128 to
     * 127 and match.
     */
    private Integer id;
    private Integer carowner_id;
    private Integer sharingmd_id;
    /**
     * md_time and create_time stay raw strings; nothing here parses or validates them, so whatever
     * format a caller stores comes back unchanged.
     */
    private String md_time;
    private String create_time;
    private String ddh;
    /**
     * Unboxing an unset status, as in int s = getStatus() on a fresh bean, throws
     * NullPointerException, so check for null first.
     */
    private Integer status;
    private String xcj;
    private String tk_tdy;
    private String xcsj;
    private String gw;
    private Integer car_id;
    private Integer md_status;   //洗车店状态
    private String xcjs;
    /**
     * BigDecimal keeps pingfen as an exact decimal, so 4.5 is held without binary rounding;
     * compare with compareTo, because equals also compares scale and treats 4.5 and 4.50 as
     * different.
     */
    private BigDecimal pingfen;
    private String pingjia;
    private Integer zffs;
    private String lng;
    /**
     * cx_id is a String while the other *_id fields are Integer, so it is kept as text, e.g. "12"
     * rather than 12.
     */
    private String cx_id;
    private String mdlng;
    private String pj_desc;
    private String ps_img;
    /**
     * Car and Sharingmd start with a capital letter, which lets their setters assign them without
     * this.: the lowercase parameter differs in case and does not shadow the field.
     */
    private BrandInfoBean Car;
    private StoreInfoBean Sharingmd;
    private String td_dec;
    private String tk_dyimg;
    private String tksj;
    /**
     * two_time is the only Long field; like the rest it stays null until setTwo_time is called.
     */
    private Long two_time;
    private Integer xck_id;

    public String getTk_tdy() {
        return tk_tdy;
    }

    public void setTk_tdy(String tk_tdy) {
        this.tk_tdy = tk_tdy;
    }

    public Integer getXck_id() {
        return xck_id;
    }

    public void setXck_id(Integer xck_id) {
        this.xck_id = xck_id;
    }

    public Integer getMd_status() {
        return md_status;
    }

    public void setMd_status(Integer md_status) {
        this.md_status = md_status;
    }

    public Long getTwo_time() {
        return two_time;
    }

    public void setTwo_time(Long two_time) {
        this.two_time = two_time;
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

    public Integer getSharingmd_id() {
        return sharingmd_id;
    }

    public void setSharingmd_id(Integer sharingmd_id) {
        this.sharingmd_id = sharingmd_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDdh() {
        return ddh;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getXcj() {
        return xcj;
    }

    public void setXcj(String xcj) {
        this.xcj = xcj;
    }

    public String getXcsj() {
        return xcsj;
    }

    public void setXcsj(String xcsj) {
        this.xcsj = xcsj;
    }

    public String getGw() {
        return gw;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public String getXcjs() {
        return xcjs;
    }

    public void setXcjs(String xcjs) {
        this.xcjs = xcjs;
    }

    public BigDecimal getPingfen() {
        return pingfen;
    }

    public void setPingfen(BigDecimal pingfen) {
        this.pingfen = pingfen;
    }

    public String getPingjia() {
        return pingjia;
    }

    public void setPingjia(String pingjia) {
        this.pingjia = pingjia;
    }

    public Integer getZffs() {
        return zffs;
    }

    public void setZffs(Integer zffs) {
        this.zffs = zffs;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMdlng() {
        return mdlng;
    }

    public void setMdlng(String mdlng) {
        this.mdlng = mdlng;
    }

    public String getPj_desc() {
        return pj_desc;
    }

    public void setPj_desc(String pj_desc) {
        this.pj_desc = pj_desc;
    }

    public String getPs_img() {
        return ps_img;
    }

    public void setPs_img(String ps_img) {
        this.ps_img = ps_img;
    }

    public BrandInfoBean getCar() {
        return Car;
    }

    public void setCar(BrandInfoBean car) {
        Car = car;
    }

    public StoreInfoBean getSharingmd() {
        return Sharingmd;
    }

    public void setSharingmd(StoreInfoBean sharingmd) {
        Sharingmd = sharingmd;
    }

    public String getCx_id() {
        return cx_id;
    }

    public void setCx_id(String cx_id) {
        this.cx_id = cx_id;
    }

    public String getTd_dec() {
        return td_dec;
    }

    public void setTd_dec(String td_dec) {
        this.td_dec = td_dec;
    }

    public String getTk_dyimg() {
        return tk_dyimg;
    }

    public void setTk_dyimg(String tk_dyimg) {
        this.tk_dyimg = tk_dyimg;
    }

    public String getMd_time() {
        return md_time;
    }

    public void setMd_time(String md_time) {
        this.md_time = md_time;
    }

    public String getTksj() {
        return tksj;
    }

    public void setTksj(String tksj) {
        this.tksj = tksj;
    }
}
