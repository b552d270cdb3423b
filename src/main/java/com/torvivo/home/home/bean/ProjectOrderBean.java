/*
 * Mutable record of one project order, held as plain accessor pairs. It has Integer ids and codes,
 * text fields for name, cph, problem, image, time, unumer and cnx, and the String ids car_id and
 * sharelist_id. Every getter returns exactly what its setter stored, or null if nothing was set;
 * no value is derived or checked.
 */
package com.torvivo.home.home.bean;

public class ProjectOrderBean {
    /**
     * Each Integer field here (sharingmd_id, technician_id, zdd, zf_status, status) is null until
     * set, and unboxing an unset one into an int throws NullPointerException.
     */
    private Integer sharingmd_id;
    private String name;
    private String cph;
    private String problem;
    private String image;
    /**
     * time is a plain String, so no parsing or format check happens here.
     */
    private String time;
    private Integer technician_id;
    private String unumer;
    private String cnx;
    private Integer zdd;
    /**
     * car_id and sharelist_id are Strings while the other ids are Integers. Matching one against
     * an Integer id needs a conversion such as Integer.valueOf, which throws NumberFormatException
     * on non-numeric text.
     */
    private String car_id;
    private String sharelist_id;
    /**
     * zf_status and status are bare Integer codes; the class gives them no named values or range.
     */
    private Integer zf_status;
    private Integer status;

    public Integer getSharingmd_id() {
        return sharingmd_id;
    }

    public void setSharingmd_id(Integer sharingmd_id) {
        this.sharingmd_id = sharingmd_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getTechnician_id() {
        return technician_id;
    }

    public void setTechnician_id(Integer technician_id) {
        this.technician_id = technician_id;
    }

    public String getUnumer() {
        return unumer;
    }

    public void setUnumer(String unumer) {
        this.unumer = unumer;
    }

    public String getCnx() {
        return cnx;
    }

    public void setCnx(String cnx) {
        this.cnx = cnx;
    }

    public Integer getZdd() {
        return zdd;
    }

    public void setZdd(Integer zdd) {
        this.zdd = zdd;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getSharelist_id() {
        return sharelist_id;
    }

    public void setSharelist_id(String sharelist_id) {
        this.sharelist_id = sharelist_id;
    }

    public Integer getZf_status() {
        return zf_status;
    }

    public void setZf_status(Integer zf_status) {
        this.zf_status = zf_status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
