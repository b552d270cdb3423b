/*
 * Holds the details of a single order as boxed fields, each with a getter and a setter, plus a
 * nested CarRen, a BrandInfoBean and a list of TagBean entries. Every field is an object type, so
 * an unset value reads back as null rather than a zero default. Unboxing such a null into a
 * primitive throws NullPointerException. The class only stores data: the getters return the stored
 * references, so changing an object or list obtained from a getter changes the bean.
 */
package com.torvivo.home.car.bean;

import com.torvivo.home.user.car.bean.BrandInfoBean;
import com.torvivo.home.home.bean.CarRen;

import java.math.BigDecimal;
import java.util.List;

public class FreeOrderDetailBean {
    private Integer id;
    private Integer carowner_id;
    private Integer sharingmd_id;
    private String create_time;
    private String ddh;
    private Integer status;
    private String status_ch;
    private String xcj;
    private String xcsj;
    private String gw;
    private Integer car_id;
    private String xcjs;
    private String cx_id;
    private String lng;
    private String mdlng;
    /**
     * BigDecimal keeps the exact decimal digits of the score. Callers that convert it with
     * floatValue or format it must check for null first.
     */
    private BigDecimal pingfen;
    private String pj_desc;
    private String td_dec;
    private String tk_dyimg;
    private String tk_tdy;
    /**
     * Unlike the Integer fields, this is a Long, so it can hold values beyond the int range.
     */
    private Long two_time;
    private Integer xck_id;
    /**
     * The field has the same name as its type. Inside this class, the bare name CarRen in the
     * getter and setter refers to the field.
     */
    private CarRen CarRen;
    private String juli;
    private String ps_img;
    private String md_time;
    /**
     * Same naming pattern: the field Car holds a BrandInfoBean and is read and written through
     * getCar and setCar.
     */
    private BrandInfoBean Car;
    /**
     * The list reference is stored as given, with no copy. It stays null until it is set.
     */
    private List<TagBean> pingjia;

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

    public String getCx_id() {
        return cx_id;
    }

    public void setCx_id(String cx_id) {
        this.cx_id = cx_id;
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

    public BigDecimal getPingfen() {
        return pingfen;
    }

    public void setPingfen(BigDecimal pingfen) {
        this.pingfen = pingfen;
    }

    public String getPj_desc() {
        return pj_desc;
    }

    public void setPj_desc(String pj_desc) {
        this.pj_desc = pj_desc;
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

    public String getTk_tdy() {
        return tk_tdy;
    }

    public void setTk_tdy(String tk_tdy) {
        this.tk_tdy = tk_tdy;
    }

    public Long getTwo_time() {
        return two_time;
    }

    public void setTwo_time(Long two_time) {
        this.two_time = two_time;
    }

    public Integer getXck_id() {
        return xck_id;
    }

    public void setXck_id(Integer xck_id) {
        this.xck_id = xck_id;
    }

    public String getStatus_ch() {
        return status_ch;
    }

    public void setStatus_ch(String status_ch) {
        this.status_ch = status_ch;
    }

    public BrandInfoBean getCar() {
        return Car;
    }

    /**
     * No "this." is needed because the parameter car differs from the field Car only in case.
     * Renaming the parameter to Car would turn this line into a self-assignment and leave the
     * field unchanged.
     */
    public void setCar(BrandInfoBean car) {
        Car = car;
    }

    public CarRen getCarRen() {
        return CarRen;
    }

    /**
     * Uses the same case difference as setCar to reach the CarRen field.
     */
    public void setCarRen(CarRen carRen) {
        CarRen = carRen;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getPs_img() {
        return ps_img;
    }

    public void setPs_img(String ps_img) {
        this.ps_img = ps_img;
    }

    public String getMd_time() {
        return md_time;
    }

    public void setMd_time(String md_time) {
        this.md_time = md_time;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TagBean> getPingjia() {
        return pingjia;
    }

    public void setPingjia(List<TagBean> pingjia) {
        this.pingjia = pingjia;
    }
}
