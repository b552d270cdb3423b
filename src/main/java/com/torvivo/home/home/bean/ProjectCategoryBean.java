/*
 * Mutable holder for one project category. It holds an id, sharelist_name, a Boolean choice flag,
 * a price string, and the ProjectCategoryItemBean entries under the category, kept in the field
 * called name.
 */
package com.torvivo.home.home.bean;

import java.util.List;

public class ProjectCategoryBean {
    private Integer id;
    private String sharelist_name;
    private Boolean choice;
    /**
     * The price is a String, so it has to be parsed before any arithmetic or numeric comparison.
     */
    private String sharelist_price;
    private List<ProjectCategoryItemBean> name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSharelist_name() {
        return sharelist_name;
    }

    public void setSharelist_name(String sharelist_name) {
        this.sharelist_name = sharelist_name;
    }

    public Boolean getChoice() {
        return choice;
    }

    public void setChoice(Boolean choice) {
        this.choice = choice;
    }

    public String getSharelist_price() {
        return sharelist_price;
    }

    public void setSharelist_price(String sharelist_price) {
        this.sharelist_price = sharelist_price;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean. It
     * is null until setName runs.
     */
    public List<ProjectCategoryItemBean> getName() {
        return name;
    }

    public void setName(List<ProjectCategoryItemBean> name) {
        this.name = name;
    }

}
