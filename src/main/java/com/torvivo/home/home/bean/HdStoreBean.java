package com.torvivo.home.home.bean;

/**
 * An entry of HomeAllBean's "shop" list. Nothing reads its fields yet, so it declares none.
 */
public class HdStoreBean {
}
