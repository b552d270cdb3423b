/*
 * Forwards a debounced click on the third bound control of the present-result screen to the shared
 * onViewClicked, passing the view to identify the control.
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class PresentResultThirdClickListener extends DebouncingOnClickListener {
            final PresentResultActivity activity;
            final PresentResultActivity_ViewBinding binding;

            PresentResultThirdClickListener(PresentResultActivity_ViewBinding binding, PresentResultActivity activity) {
                    super();
                    this.binding = binding;
                    this.activity = activity;
                }

            @Override
            public void doClick(View view) {
                activity.onViewClicked( view);
            }
    }
