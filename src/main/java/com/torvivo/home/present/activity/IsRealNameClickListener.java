/*
 * Forwards a debounced click on the real-name screen's control to the activity, after
 * ButterKnife's base class has filtered out rapid repeat clicks.
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class IsRealNameClickListener extends DebouncingOnClickListener {
            final IsRealNameActivity activity;
            final IsRealNameActivity_ViewBinding binding;

            IsRealNameClickListener(IsRealNameActivity_ViewBinding binding, IsRealNameActivity activity) {
                    super();
                    this.binding = binding;
                    this.activity = activity;
                }

            @Override
            public void doClick(View view) {
                // Unlike the other listeners, this one does not pass the view, because this
                // onViewClicked takes no argument.
                activity.onViewClicked();
            }
    }
