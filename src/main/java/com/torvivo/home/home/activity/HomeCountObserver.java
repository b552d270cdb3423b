/*
 * Reports a count on the home screen once a request succeeds, ignoring the response text. A
 * failure is dropped silently, so the old count stays shown.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.base.network.response.JavaObserver;

class HomeCountObserver extends JavaObserver<String> {
    final HomeActivity activity;

    final Integer count;

    HomeCountObserver(HomeActivity activity, Integer count) {
        this.activity = activity;
        this.count = count;
    }


    @Override
    public void onSuccess(String s) {
        // The count was fixed at construction, and string concatenation turns a null count into
        // the text "null".
        activity.updateCount("" + count);
    }

    @Override
    public void onFailure(Throwable t, String failMessage) {

    }
}
