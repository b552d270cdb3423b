/*
 * Forwards a debounced click on the present screen to the activity's onViewClicked, passing the
 * clicked view so one handler can serve several controls.
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class PresentClickListener extends DebouncingOnClickListener {
            final PresentActivity activity;
            final PresentActivity_ViewBinding binding;

            PresentClickListener(PresentActivity_ViewBinding binding, PresentActivity activity) {
                    super();
                    this.binding = binding;
                    this.activity = activity;
                }

            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
    }
