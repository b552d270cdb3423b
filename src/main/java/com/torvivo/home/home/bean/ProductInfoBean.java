/*
 * Declares an empty public type with no fields or methods, so its instances carry no data.
 */
package com.torvivo.home.home.bean;

public class ProductInfoBean {
}
