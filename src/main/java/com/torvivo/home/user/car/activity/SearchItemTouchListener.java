/*
 * Watches touches on the result list without taking them. On the first finger down it asks the
 * input method service to hide the keyboard tied to the search field's window, then lets the list
 * handle the touch as usual.
 */
package com.torvivo.home.user.car.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

/**
 * Touching the result list hides the soft keyboard of the search field; the touch itself goes on
 * to the list.
 */
class SearchItemTouchListener implements RecyclerView.OnItemTouchListener {
    final SearchCarActivity activity;

    SearchItemTouchListener(SearchCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.etSearch.getWindowToken(), 0);
            }
        }
        // Returning false leaves the touch with the list, so scrolling and item taps still work.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
