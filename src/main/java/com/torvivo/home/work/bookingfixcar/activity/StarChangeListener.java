/*
 * Stores the star bar's new rating in CommentOrderActivity.score as a whole-number string,
 * dropping any fraction, so 3.5 gives "3". The log line prints the score as it was before the
 * update.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.util.Log;

import com.torvivo.home.util.TouchStarBar;

class StarChangeListener implements TouchStarBar.OnStarChangeListener {
    final CommentOrderActivity activity;

    StarChangeListener(CommentOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarChanged(float v) {
        Log.d("QQQQ", "" + activity.score);
        activity.score = String.valueOf((int) v);

    }
}
