package com.torvivo.home.self.changeid;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvivo.home.R;

/**
 * Shows the exchange button as active while the code field holds text, and greyed while it is
 * empty. The button stays clickable either way.
 */
class ChangeIdTextWatcher implements TextWatcher {
    final ChangeIdActivity activity;

    ChangeIdTextWatcher(ChangeIdActivity activity) {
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
        activity.btChange.setBackgroundResource(s.length() > 0
                ? R.drawable.shape_login_btn_bg : R.drawable.shape_login_btn_disable);
    }
}
