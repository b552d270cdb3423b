/*
 * Forwards a debounced click on the present-get screen to the activity's onViewClicked, which
 * takes no view argument here.
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class PresentGetClickListener extends DebouncingOnClickListener {
            final PresentGetActivity activity;
            final PresentGetActivity_ViewBinding binding;

            PresentGetClickListener(PresentGetActivity_ViewBinding binding, PresentGetActivity activity) {
                    super();
                    this.binding = binding;
                    this.activity = activity;
                }

            @Override
            public void doClick(View view) {
                // ButterKnife's debouncing base has already dropped rapid repeat clicks before
                // this call.
                activity.onViewClicked();
            }
    }
