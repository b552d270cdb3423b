/*
 * Contract for items that expose an initial string used to group or index them.
 */
package com.torvivo.home.user.car.bean;

public interface Abbreviated {
    String getInitial();
}
