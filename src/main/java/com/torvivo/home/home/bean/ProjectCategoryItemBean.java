/*
 * Mutable holder for one item within a project category. It has an id and a pid, name,
 * description, image and price strings, a jishi_price string, a monsharelist_imageey string and a
 * Boolean choice flag, each behind a plain getter and setter pair with no checks.
 */
package com.torvivo.home.home.bean;

public class ProjectCategoryItemBean {
    private Integer id;
    private String sharelist_name;
    private String sharelist_desc;
    private String sharelist_image;
    /**
     * Both sharelist_price and jishi_price are Strings, so adding or comparing them needs parsing
     * first; compared as text, '10' sorts before '9'.
     */
    private String sharelist_price;
    private String jishi_price;
    private String monsharelist_imageey;
    /**
     * pid is stored next to id as a separate Integer; this class enforces no link between the two.
     */
    private Integer pid;
    /**
     * choice is a boxed Boolean with three states, so a test like if (getChoice()) throws
     * NullPointerException while it is unset.
     */
    private Boolean choice;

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

    public String getSharelist_desc() {
        return sharelist_desc;
    }

    public void setSharelist_desc(String sharelist_desc) {
        this.sharelist_desc = sharelist_desc;
    }

    public String getSharelist_image() {
        return sharelist_image;
    }

    public void setSharelist_image(String sharelist_image) {
        this.sharelist_image = sharelist_image;
    }

    public String getSharelist_price() {
        return sharelist_price;
    }

    public void setSharelist_price(String sharelist_price) {
        this.sharelist_price = sharelist_price;
    }

    public String getJishi_price() {
        return jishi_price;
    }

    public void setJishi_price(String jishi_price) {
        this.jishi_price = jishi_price;
    }

    public String getMonsharelist_imageey() {
        return monsharelist_imageey;
    }

    public void setMonsharelist_imageey(String monsharelist_imageey) {
        this.monsharelist_imageey = monsharelist_imageey;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Boolean getChoice() {
        return choice;
    }

    public void setChoice(Boolean choice) {
        this.choice = choice;
    }
}
