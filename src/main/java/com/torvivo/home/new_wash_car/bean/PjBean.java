/*
 * Wraps a list of WashCarStoreBean.Comment as content; the getter returns the stored list itself,
 * null until set.
 */
package com.torvivo.home.new_wash_car.bean;

import java.util.List;

public class PjBean {

  private List<WashCarStoreBean.Comment> content;


  public List<WashCarStoreBean.Comment> getContent() {
    return content;
  }

  public void setContent(List<WashCarStoreBean.Comment> content) {
    this.content = content;
  }
}
