package com.torvivo.home.order.bean;

/**
 * 订单详情里的一个服务项目
 */
public class OrderProjectItemBean {
}
