/*
 * Adds a custom KeyboardView to the activity's root content frame, hidden at first, and turns off
 * the system keyboard for the field. showKeyboard picks the layout from the field's current text
 * and shows it. Each key press goes to onKey, which edits the field at the cursor and then picks
 * the layout again, so deleting back to an empty field brings the province keys back. The
 * remaining listener callbacks do nothing.
 */
package com.torvivo.home.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.torvivo.home.R;

/**
 * The number plate keyboard, docked at the bottom of the screen, typing into one field: the
 * province keys while the field is empty, then letters and digits, up to 8 characters.
 */
public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {

    private static final int MAX_LENGTH = 8;

    private final Activity activity;
    private final EditText editText;
    private final Keyboard provinces;
    private final Keyboard lettersAndNumbers;
    private final KeyboardView keyboardView;

    public KeyboardHelper(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        provinces = new Keyboard(activity, R.xml.province_abbreviation);
        lettersAndNumbers = new Keyboard(activity, R.xml.number_or_letters);
        keyboardView = new KeyboardView(activity, null);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setVisibility(View.GONE);
        // Added to android.R.id.content with bottom gravity, the view floats over the activity's
        // own layout instead of taking part in it.
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Otherwise focusing the field would also open the system keyboard over this one.
        editText.setShowSoftInputOnFocus(false);
    }

    public void showKeyboard() {
        updateKeyboard();
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    /** Closes the system keyboard, which the plate keyboard stands in for. */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void updateKeyboard() {
        // Empty field shows provinces, anything typed shows letters and digits.
        keyboardView.setKeyboard(editText.length() == 0 ? provinces : lettersAndNumbers);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable text = editText.getText();
        // getSelectionStart is -1 when the field has no selection; clamping to 0 makes input go to
        // the start then.
        int cursor = Math.max(editText.getSelectionStart(), 0);
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // With the cursor at 0 there is nothing before it, so delete does nothing.
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else if (text.length() < MAX_LENGTH) {
            text.insert(cursor, String.valueOf((char) primaryCode));
        }
        // Runs after every edit, e.g. deleting the only character switches back to the province
        // keys.
        updateKeyboard();
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
