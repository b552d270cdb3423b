package com.torvivo.home.market.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
