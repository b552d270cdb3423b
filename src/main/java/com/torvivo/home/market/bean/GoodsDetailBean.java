package com.torvivo.home.market.bean;

public class GoodsDetailBean {
}
