/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.torvivo.home.new_wash_car.bean;

public class FwxmBean {
}
