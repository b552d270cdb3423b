/*
 * Wraps a list of WashCarStoreBean.Technician as content; the getter returns the stored list
 * itself, null until set.
 */
package com.torvivo.home.new_wash_car.bean;

import java.util.List;

public class JishiBean {

  private List<WashCarStoreBean.Technician> content;


  public List<WashCarStoreBean.Technician> getContent() {
    return content;
  }

  public void setContent(List<WashCarStoreBean.Technician> content) {
    this.content = content;
  }
}
