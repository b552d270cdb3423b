/*
 * Forwards a click that ButterKnife's DebouncingOnClickListener lets through to
 * DiscountTicketsActivity.onClicks, passing the clicked view on unchanged.
 */
package com.torvivo.home.market.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscountTicketsBackListener extends DebouncingOnClickListener {
    final DiscountTicketsActivity_ViewBinding binding;
    final DiscountTicketsActivity target;

    DiscountTicketsBackListener(DiscountTicketsActivity_ViewBinding binding, DiscountTicketsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // doClick is only reached after the base class has accepted the click, so a quick double
        // tap reaches onClicks once.
        target.onClicks(view);
    }
}
