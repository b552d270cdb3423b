/*
 * Builds hourly slot labels from the current hour up to a limit and shows them in a plain
 * AlertDialog. The static show is also used by AreaPickerDialog and TimePickerDialog2, and the
 * chosen label's text goes to the listener.
 */
package com.torvivo.home.new_wash_car.view;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks today's service hour for a grab order: the hourly slots from now until 20:00.
 */
public class TimePickerDialog {

    /**
     * Receives the picked item's text exactly as listed, for example "14:00 - 15:00".
     */
    public interface OnSelectListener {
        void onSelect(String result);
    }

    private final Context context;
    private final OnSelectListener listener;

    public TimePickerDialog(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The slots "h:00 - h+1:00" of today from the current hour, between 8:00 and 20:00. */
    static List<String> slots(int from, int to) {
        List<String> slots = new ArrayList<>();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Starts at the later of from and the current hour. At 14:35, slots(8, 20) gives six
        // labels, from 14:00 - 15:00 to 19:00 - 20:00; from 20:00 on it gives none.
        for (int i = Math.max(from, hour); i < to; i++) {
            slots.add(i + ":00 - " + (i + 1) + ":00");
        }
        return slots;
    }

    static void show(Context context, String title, List<String> items, OnSelectListener listener) {
        // The array is captured by the click handler, so the index which maps back to the same
        // label.
        String[] array = items.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(array, (dialog, which) -> listener.onSelect(array[which]))
                .show();
    }

    public void show() {
        show(context, "选择时间", slots(8, 20), listener);
    }
}
