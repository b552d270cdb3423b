/*
 * Inflates activity_wash_card_order_detail as its screen and does nothing else: it binds no views,
 * reads no extras and loads no data.
 */
package com.torvivo.home.card.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

/**
 * 洗车卡订单详情页面
 */
public class WashCardOrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_card_order_detail);
    }
}
