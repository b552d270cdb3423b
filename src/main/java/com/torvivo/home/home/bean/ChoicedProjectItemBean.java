/*
 * Mutable holder for one chosen project line: an id, the item text, a BigDecimal price and an
 * Integer count, each read and written through plain accessors with no checks.
 */
package com.torvivo.home.home.bean;

import java.math.BigDecimal;

public class ChoicedProjectItemBean {
    private Integer id;
    private String projectItem;
    /**
     * BigDecimal keeps the price exact. Compare values with compareTo, since equals also weighs
     * scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal projectPrice;
    private Integer projectNum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProjectItem() {
        return projectItem;
    }

    public void setProjectItem(String projectItem) {
        this.projectItem = projectItem;
    }

    public BigDecimal getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(BigDecimal projectPrice) {
        this.projectPrice = projectPrice;
    }

    public Integer getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(Integer projectNum) {
        this.projectNum = projectNum;
    }
}
