/*
 * Forwards a debounced click on the third bound control of the present QR screen to the shared
 * onViewClicked, passing the view to identify it.
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class PresentZXingThirdClickListener extends DebouncingOnClickListener {
            final PresentZXingActivity activity;
            final PresentZXingActivity_ViewBinding binding;

            PresentZXingThirdClickListener(PresentZXingActivity_ViewBinding binding, PresentZXingActivity activity) {
                    super();
                    this.binding = binding;
                    this.activity = activity;
                }

            @Override
            public void doClick(View view) {
                activity.onViewClicked( view);
            }
    }
