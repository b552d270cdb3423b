package com.torvivo.home.order.bean;

/**
 * One project row of an order's project list (OrderDetailsActivity, OrderProjectAdapter). Its
 * callers only create it and list it; they read no field of it.
 */
public class OrderProjectItemBean {
}
