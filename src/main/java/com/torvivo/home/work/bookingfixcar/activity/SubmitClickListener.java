/*
 * Passes clicks from its view to CommentOrderActivity.onclicks, with ButterKnife's debouncing base
 * class dropping a click that follows too closely on the previous one.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final CommentOrderActivity_ViewBinding binding;
    final CommentOrderActivity activity;

    SubmitClickListener(CommentOrderActivity_ViewBinding binding, CommentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onclicks(p0);
    }
}
