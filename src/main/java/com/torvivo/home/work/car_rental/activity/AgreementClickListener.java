/*
 * Butter Knife click handler for RenewalActivity: its debouncing base ignores rapid repeat clicks,
 * and doClick hands the clicked view to onViewClicked.
 */
package com.torvivo.home.work.car_rental.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementClickListener extends DebouncingOnClickListener {
    final RenewalActivity_ViewBinding binding;
    final RenewalActivity target;

    AgreementClickListener(RenewalActivity_ViewBinding binding, RenewalActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
