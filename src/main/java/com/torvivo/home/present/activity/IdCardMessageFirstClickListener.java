/*
 * Forwards a click on one control of the ID-card message screen to the activity's onViewClicked,
 * after ButterKnife's debouncing base has filtered out rapid repeat clicks.
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class IdCardMessageFirstClickListener extends DebouncingOnClickListener {
            final IdCardMessageActivity activity;
            final IdCardMessageActivity_ViewBinding binding;

            IdCardMessageFirstClickListener(IdCardMessageActivity_ViewBinding binding, IdCardMessageActivity activity) {
                    super();
                    this.binding = binding;
                    this.activity = activity;
                }

            @Override
            public void doClick(View view) {
                // The clicked view is passed on so the shared handler can tell which control
                // fired.
                activity.onViewClicked( view);
            }
    }
