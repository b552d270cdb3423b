/*
 * Acts only once each edit is done: the two earlier TextWatcher callbacks are empty, and
 * afterTextChanged forwards the Editable to CarFaultInputActivity.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sends the bound edit text's changes to the activity's afterTextChanged.
 */
class CarFaultInputTextWatcher implements TextWatcher {
    private final CarFaultInputActivity_ViewBinding binding;
    private final CarFaultInputActivity activity;

    CarFaultInputTextWatcher(CarFaultInputActivity_ViewBinding binding, CarFaultInputActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is the live text, so the activity sees the content as it stands after this
        // change.
        this.activity.afterTextChanged(s);
    }
}
