/*
 * Scrolling behavior that, besides the usual placement below an AppBarLayout, pads the scrolling
 * child's bottom by the header's remaining collapsible height. getHeaderOffset adds the total
 * scroll range to the bar's top, which is zero or negative; for example a range of 200 with top
 * -50 gives padding 150, and a fully collapsed bar gives 0.
 */
package com.torvivo.home.work.market.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FixScrollingBehavior() {
    }

    public FixScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getHeaderOffset(AppBarLayout abl) {
        return abl.getTotalScrollRange() + abl.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency seen is cached and used for every later offset.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean updated = super.onDependentViewChanged(parent, child, dependency);

        int headerOffset = getHeaderOffset(appBarLayout);
        // Padding and relayout happen only when the offset differs from the current bottom
        // padding, so unchanged callbacks cost no layout pass.
        boolean offsetChanged = headerOffset != child.getPaddingBottom();
        if (offsetChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), headerOffset);
            child.requestLayout();
        }

        return offsetChanged || updated;
    }
}
