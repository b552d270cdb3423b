package com.torvivo.home.new_wash_car.view;

import android.content.Context;

/**
 * Picks the hour of arrival at a store: today's hourly slots between its opening and closing
 * times ("HH:mm"; unreadable times count as 8:00 and 20:00).
 */
public class TimePickerDialog2 {

    private final Context context;
    private final int open;
    private final int close;
    private final TimePickerDialog.OnSelectListener listener;

    public TimePickerDialog2(Context context, String openTime, String closeTime, TimePickerDialog.OnSelectListener listener) {
        this.context = context;
        this.open = hour(openTime, 8);
        this.close = hour(closeTime, 20);
        this.listener = listener;
    }

    private static int hour(String time, int otherwise) {
        try {
            return Integer.parseInt(time.trim().split(":")[0]);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    public void show() {
        TimePickerDialog.show(context, "选择到店时间", TimePickerDialog.slots(open, close), listener);
    }
}
