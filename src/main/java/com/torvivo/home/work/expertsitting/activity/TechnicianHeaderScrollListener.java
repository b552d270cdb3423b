/*
 * Switches TechnicianDetailActivity's header background between transparent at the very top and
 * opaque while scrolling down, working through the activity's clHeader field.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.v4.widget.NestedScrollView;

class TechnicianHeaderScrollListener implements NestedScrollView.OnScrollChangeListener {
    final TechnicianDetailActivity activity;

    TechnicianHeaderScrollListener(TechnicianDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At scrollY 0 the alpha becomes 0, and any downward move, such as from 40 to 60, makes it
        // 255. An upward move that does not reach the top changes nothing, so the header stays
        // opaque.
        if (scrollY == 0) {
            this.activity.clHeader.getBackground().mutate().setAlpha(0);
        }
        if (scrollY > oldScrollY) {
            this.activity.clHeader.getBackground().mutate().setAlpha(255);
        }
    }
}
