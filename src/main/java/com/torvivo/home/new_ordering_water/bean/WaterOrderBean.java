/*
 * Wraps one page of orders as a content list, which stays null until setContent is called.
 */
package com.torvivo.home.new_ordering_water.bean;

import java.util.List;

public class WaterOrderBean {

    private List<NewWaterOrderBean> content;

    public List<NewWaterOrderBean> getContent() {
        return content;
    }

    public void setContent(List<NewWaterOrderBean> content) {
        this.content = content;
    }


}
