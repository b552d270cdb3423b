/*
 * Holds five values, each read and written through its own accessor, with no validation and no
 * values derived from one another.
 */
package com.torvivo.home.new_wash_car.bean;

public class GrabOrderBean {
  private boolean isExistDistanceStore;
  private String grabId;
  private boolean isBussiness;
  /**
   * Being an int, this reads 0 rather than null when never set, so a zero cannot be told apart
   * from a missing value.
   */
  private int distanceNumber;
  private String tooltip;

  public boolean isExistDistanceStore() {
    return isExistDistanceStore;
  }

  public void setExistDistanceStore(boolean existDistanceStore) {
    isExistDistanceStore = existDistanceStore;
  }

  public String getGrabId() {
    return grabId;
  }

  public void setGrabId(String grabId) {
    this.grabId = grabId;
  }

  public boolean isBussiness() {
    return isBussiness;
  }

  public void setBussiness(boolean bussiness) {
    isBussiness = bussiness;
  }

  public int getDistanceNumber() {
    return distanceNumber;
  }

  public void setDistanceNumber(int distanceNumber) {
    this.distanceNumber = distanceNumber;
  }

  public String getTooltip() {
    return tooltip;
  }

  public void setTooltip(String tooltip) {
    this.tooltip = tooltip;
  }
}
