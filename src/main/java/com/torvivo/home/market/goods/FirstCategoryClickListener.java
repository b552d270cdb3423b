package com.torvivo.home.market.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstCategoryClickListener extends DebouncingOnClickListener {
    final MarketHomeActivity_ViewBinding binding;
    final MarketHomeActivity target;

    FirstCategoryClickListener(MarketHomeActivity_ViewBinding binding, MarketHomeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
