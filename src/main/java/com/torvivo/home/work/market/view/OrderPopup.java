/*
 * Builds a picker popup in code each time show() runs: a date picker that starts at today, an hour
 * picker from 0 to 23 set to the current hour, and a confirm button. Confirm turns the picks into
 * a time on the full hour, formats it, hands the text to the listener and dismisses the popup.
 */
package com.torvivo.home.work.market.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks an appointment time (a day from today and an hour) in a popup at the bottom of the
 * screen; the time goes to the listener as "yyyy-MM-dd HH:00".
 */
public class OrderPopup {

    /**
     * Receives only the formatted time text, not the picker values.
     */
    public interface OnTimePickedListener {
        void onTimePicked(String time);
    }

    private final Activity activity;
    private final View anchor;
    private final OnTimePickedListener listener;

    public OrderPopup(Activity activity, View anchor, OnTimePickedListener listener) {
        this.activity = activity;
        this.anchor = anchor;
        this.listener = listener;
    }

    /**
     * Nothing is kept between calls; each call makes new views and a new popup.
     */
    public void show() {
        Calendar now = Calendar.getInstance();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        DatePicker datePicker = new DatePicker(activity);
        // Days before today cannot be chosen; the bound sits one second before now.
        datePicker.setMinDate(now.getTimeInMillis() - 1000);
        NumberPicker hourPicker = new NumberPicker(activity);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(now.get(Calendar.HOUR_OF_DAY));
        Button confirm = new Button(activity);
        confirm.setText("确定");
        root.addView(datePicker);
        root.addView(hourPicker);
        root.addView(confirm);

        // The last argument makes the popup focusable, so it takes touches and key events while
        // shown.
        PopupWindow popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes the milliseconds that the set call below does not touch, so the time
            // lands exactly on the hour.
            picked.clear();
            // DatePicker months are 0-based like Calendar's, so getMonth passes straight in: month
            // index 2, day 5 and hour 9 format as "…-03-05 09:00".
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    hourPicker.getValue(), 0, 0);
            // A null listener only skips the callback; the popup still closes.
            if (listener != null) {
                listener.onTimePicked(new SimpleDateFormat("yyyy-MM-dd HH:00", Locale.getDefault()).format(picked.getTime()));
            }
            popupWindow.dismiss();
        });
        // Shown at the bottom of the anchor's window; the anchor only supplies that window.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
