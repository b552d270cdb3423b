package com.torvivo.home.market.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailBackListener extends DebouncingOnClickListener {
    final GoddsDetailActivity_ViewBinding binding;
    final GoddsDetailActivity target;

    GoodsDetailBackListener(GoddsDetailActivity_ViewBinding binding, GoddsDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
