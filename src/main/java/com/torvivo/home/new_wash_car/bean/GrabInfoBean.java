/*
 * Holds a list of price entries, a phone string, a location string and a boolean flag, each read
 * and written only through its own getter and setter, with no checks.
 */
package com.torvivo.home.new_wash_car.bean;

import java.util.List;

public class GrabInfoBean {

  /**
   * The getter hands back this same list, so a caller's changes to it show in the bean; it is null
   * until set.
   */
  private List<GrabPrices> grabPrices;
  private String iphone;
  private String location;
  private boolean isBusiness;

  public List<GrabPrices> getGrabPrices() {
    return grabPrices;
  }

  public String getIphone() {
    return iphone;
  }

  public String getLocation() {
    return location;
  }

  public boolean isBusiness() {
    return isBusiness;
  }

  public void setBusiness(boolean business) {
    isBusiness = business;
  }

  public void setGrabPrices(List<GrabPrices> grabPrices) {
    this.grabPrices = grabPrices;
  }

  public void setIphone(String iphone) {
    this.iphone = iphone;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  /**
   * Inner, not static: creating one with new needs an enclosing GrabInfoBean, written as outer.new
   * GrabPrices().
   */
  public class GrabPrices {
    private String id;
    /**
     * Money and probability are kept as text, so any arithmetic on them needs parsing first.
     */
    private String money;
    private String probability;

    public String getId() {
      return id;
    }

    public String getMoney() {
      return money;
    }

    public String getProbability() {
      return probability;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setMoney(String money) {
      this.money = money;
    }

    public void setProbability(String probability) {
      this.probability = probability;
    }
  }
}
