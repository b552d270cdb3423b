/*
 * Serializable data holder for one car-wash order's details, with plain getters and setters that
 * store and return values unchanged and do no validation. Java serialization of an instance
 * succeeds only if every reachable object is serializable: WorkerInfoBean is, and the
 * BrandInfoBean and StoreInfoBean values, plus the runtime List implementations, must be too. No
 * serialVersionUID is declared, so the default one is computed from the class structure and
 * changes when members are added or removed.
 */
package com.torvivo.home.store.bean;

import com.torvivo.home.user.car.bean.BrandInfoBean;
import com.torvivo.home.home.bean.StoreInfoBean;

import java.io.Serializable;
import java.util.List;

public class WashCarOrderDetailBean implements Serializable {

    /**
     * Boxed Integer fields default to null rather than 0, so unboxing an unset id, status, zffs or
     * xck_id into an int throws NullPointerException.
     */
    private Integer id;
    private Integer carowner_id;
    private Integer sharingmd_id;
    private String create_time;
    private String ddh;
    /**
     * Unlike the other id fields this one is held as a String.
     */
    private String car_id;//汽车id
    private Integer status;
    private String xcj;
    private String xcsj;
    private String xcwcsj;
    private String jdsj;
    private String tksj;
    private String gw;
    /**
     * List getters return the stored reference itself, so a caller that changes the returned list
     * changes this bean's list.
     */
    private List<WorkerInfoBean> xcjs;
    /**
     * Held as a String here, whereas CommentBean holds its pingfen as a BigDecimal.
     */
    private String pingfen;
    private Integer zffs;
    /**
     * Both lng and mdlng are Strings, so any numeric use needs parsing by the caller.
     */
    private String lng;
    private String mdlng;
    private String time;
    private Integer xck_id;
    /**
     * Although named car, this field holds a list of BrandInfoBean objects, not a single one.
     */
    private List<BrandInfoBean> car;
    /**
     * The store object is kept whole here beside the separate sharingmd_id field; the bean does
     * not keep the two in step.
     */
    private StoreInfoBean Sharingmd;
    private String pj_time;
    private String pj_desc;
    private String ps_img;
    /**
     * The accessors for two_times come before the field's declaration below; declaration order
     * inside a class has no effect on access.
     */
    public String getTwo_times() {
        return two_times;
    }

    public void setTwo_times(String two_times) {
        this.two_times = two_times;
    }

    private String two_times;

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

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public List<WorkerInfoBean> getXcjs() {
        return xcjs;
    }

    public void setXcjs(List<WorkerInfoBean> xcjs) {
        this.xcjs = xcjs;
    }

    public String getPingfen() {
        return pingfen;
    }

    public void setPingfen(String pingfen) {
        this.pingfen = pingfen;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getXck_id() {
        return xck_id;
    }

    public void setXck_id(Integer xck_id) {
        this.xck_id = xck_id;
    }

    public List<BrandInfoBean> getCar() {
        return car;
    }

    public void setCar(List<BrandInfoBean> car) {
        this.car = car;
    }

    public StoreInfoBean getSharingmd() {
        return Sharingmd;
    }

    /**
     * The parameter is lowercase and the field capitalised, so the assignment reaches the field
     * without this.
     */
    public void setSharingmd(StoreInfoBean sharingmd) {
        Sharingmd = sharingmd;
    }

    public String getJdsj() {
        return jdsj;
    }

    public void setJdsj(String jdsj) {
        this.jdsj = jdsj;
    }

    public String getXcwcsj() {
        return xcwcsj;
    }

    public void setXcwcsj(String xcwcsj) {
        this.xcwcsj = xcwcsj;
    }

    public String getPj_time() {
        return pj_time;
    }

    public void setPj_time(String pj_time) {
        this.pj_time = pj_time;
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
    public String getTksj() {
        return tksj;
    }

    public void setTksj(String tksj) {
        this.tksj = tksj;
    }
}
