/*
 * Data holder for one store comment: private fields with plain getters and setters that store and
 * return values unchanged and do no checks, so every field is null until set.
 */
package com.torvivo.home.store.bean;

import com.torvivo.home.home.bean.CarRen;

import java.math.BigDecimal;

public class CommentBean {
    private Integer id;
    private String pj_desc;
    /**
     * BigDecimal keeps the decimal value exact, unlike a double.
     */
    private BigDecimal pingfen;
    private Integer carowner_id;
    /**
     * The field shares its name with its type; in the setter's unqualified assignment the name
     * resolves to this field, not the class.
     */
    private CarRen CarRen;
    private String pj_time;
    private String ps_img;
    public String getPs_img() {
        return ps_img;
    }

    public void setPs_img(String ps_img) {
        this.ps_img = ps_img;
    }
    public String getPj_desc() {
        return pj_desc;
    }

    public void setPj_desc(String pj_desc) {
        this.pj_desc = pj_desc;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public BigDecimal getPingfen() {
        return pingfen;
    }

    public void setPingfen(BigDecimal pingfen) {
        this.pingfen = pingfen;
    }

    public Integer getCarowner_id() {
        return carowner_id;
    }

    public void setCarowner_id(Integer carowner_id) {
        this.carowner_id = carowner_id;
    }

    public CarRen getCarRen() {
        return CarRen;
    }

    public void setCarRen(CarRen carRen) {
        CarRen = carRen;
    }

    public String getPj_time() {
        return pj_time;
    }

    public void setPj_time(String pj_time) {
        this.pj_time = pj_time;
    }
}
