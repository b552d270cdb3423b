/*
 * Relays debounced clicks to BueWaterOrderActivity.onViewClicked along with the tapped view;
 * repeated taps in quick succession are dropped by DebouncingOnClickListener before reaching the
 * activity.
 */
package com.torvivo.home.work.buywater.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActivityClickListener3 extends DebouncingOnClickListener {
    final BueWaterOrderActivity_ViewBinding binding;
    final BueWaterOrderActivity activity;

    OrderActivityClickListener3(BueWaterOrderActivity_ViewBinding viewBinding, BueWaterOrderActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
