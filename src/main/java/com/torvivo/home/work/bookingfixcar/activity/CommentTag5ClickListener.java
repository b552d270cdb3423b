/*
 * Routes clicks on its view into CommentOrderActivity.onclicks, while the debouncing base class
 * from ButterKnife drops any click that arrives too quickly after the previous one.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentTag5ClickListener extends DebouncingOnClickListener {
    final CommentOrderActivity_ViewBinding binding;
    final CommentOrderActivity activity;

    CommentTag5ClickListener(CommentOrderActivity_ViewBinding binding, CommentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onclicks(p0);
    }
}
