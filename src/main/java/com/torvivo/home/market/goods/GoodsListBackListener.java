package com.torvivo.home.market.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsListBackListener extends DebouncingOnClickListener {
    final GoodsListActivity_ViewBinding binding;
    final GoodsListActivity target;

    GoodsListBackListener(GoodsListActivity_ViewBinding binding, GoodsListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
