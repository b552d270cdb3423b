/*
 * Mutable record of ten fields: numeric id, carnum and suv_type, and string name, money, dj,
 * content, show_num, option and nowCity. Every field except option has both a getter and a setter,
 * so option can only arrive already filled in.
 */
package com.torvivo.home.card.bean;

public class WashCardInfoBean {
    private Integer id;
    private String name;
    private String money;
    private Integer carnum;
    private String dj;
    private String content;
    private String show_num;
    private Integer suv_type;
    private String option;
    private String nowCity;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    /**
     * carnum is a boxed Integer here, while GivenBean holds its carnum as a String.
     */
    public Integer getCarnum() {
        return carnum;
    }

    public String getDj() {
        return dj;
    }

    public void setDj(String dj) {
        this.dj = dj;
    }

    public String getContent() {
        return content;
    }

    public String getShow_num() {
        return show_num;
    }

    /**
     * Returned boxed, so it may be null; unboxing it straight into an int would throw
     * NullPointerException.
     */
    public Integer getSuv_type() {
        return suv_type;
    }

    public String getOption() {
        return option;
    }

    public String getNowCity() {
        return nowCity;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCarnum(Integer carnum) {
        this.carnum = carnum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShow_num(String show_num) {
        this.show_num = show_num;
    }

    public void setSuv_type(Integer suv_type) {
        this.suv_type = suv_type;
    }
}
