/*
 * Serializable data holder for one technician entry, with plain getters and setters; every field
 * type is String, Integer, Boolean or int, all of them serializable.
 */
package com.torvivo.home.store.bean;

import java.io.Serializable;

public class WorkerInfoBean implements Serializable {

    private String technician_user;
    private String technician_name;
    private Integer id;
    private String image;
    /**
     * Boxed Boolean: getChoice returns null until set, and unboxing that null in a condition
     * throws NullPointerException.
     */
    private Boolean choice;
    /**
     * These three are primitive ints, so they read 0 when unset and can never be null, unlike the
     * Integer id.
     */
    private int fuwu;
    private int grade;
    private int cate;

    public String getTechnician_name() {
        return technician_name;
    }

    public void setTechnician_name(String technician_name) {
        this.technician_name = technician_name;
    }


    public String getTechnician_user() {
        return technician_user;
    }

    public void setTechnician_user(String technician_user) {
        this.technician_user = technician_user;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getChoice() {
        return choice;
    }

    public void setChoice(Boolean choice) {
        this.choice = choice;
    }

    public int getFuwu() {
        return fuwu;
    }

    public void setFuwu(int fuwu) {
        this.fuwu = fuwu;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

}
