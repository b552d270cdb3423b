package com.torvivo.home.market.bean;

import java.io.Serializable;

public class GoodsDetailBean implements Serializable {
}
