/*
 * Activity that only runs the base class's creation step; it sets no layout and binds no views.
 */
package com.torvivo.home.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torvivo.home.base.activity.BaseActivity;

public class OrderNaviActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
