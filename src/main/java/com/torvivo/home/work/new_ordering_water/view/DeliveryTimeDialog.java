/*
 * Builds the time list in code when constructed. The rows are an optional immediate-pickup row,
 * then today's remaining hourly slots, then all of tomorrow's. Each row is a TextView inside a
 * ScrollView 320dp high. The window is pinned to the bottom of the screen at full width. Tapping a
 * row passes that row's exact text to the listener and closes the dialog.
 */
package com.torvivo.home.work.new_ordering_water.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Bottom list of the times water can be fetched or delivered, today and tomorrow by the hour
 * ("今天12-15周二 14:00-15:00"; self pickup also offers "now"). The chosen text goes to the listener;
 * its first two characters name the day.
 */
public class DeliveryTimeDialog extends Dialog {

    public interface OnTimeSelectedListener {
        void onTimeSelected(String time);
    }

    /**
     * Stored so each row's click lambda can reach it after construction.
     */
    private final OnTimeSelectedListener listener;

    public DeliveryTimeDialog(Activity activity, OnTimeSelectedListener listener, boolean selfPickup) {
        super(activity, R.style.MyDialog);
        this.listener = listener;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        SimpleDateFormat day = new SimpleDateFormat("MM-dd");
        Calendar cal = Calendar.getInstance();
        // The hour is read before the calendar moves to tomorrow, so only today's slots depend on
        // the current time.
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        String today = "今天" + day.format(cal.getTime()) + DateUtils.getWeekDay(cal.getTime());
        if (selfPickup) {
            addTime(list, today + "立即取水");
        }
        // Today's slots start at the next whole hour, never before 8, and end with 19:00-20:00. At
        // 14:35 the rows run from 15:00-16:00 to 19:00-20:00, five rows. At 05:10 they start at
        // 08:00, twelve rows. From 19:00 on, h starts at 20 and no slot for today is added.
        for (int h = Math.max(hour + 1, 8); h < 20; h++) {
            addTime(list, today + String.format(" %02d:00-%02d:00", h, h + 1));
        }
        cal.add(Calendar.DATE, 1);
        String tomorrow = "明天" + day.format(cal.getTime()) + DateUtils.getWeekDay(cal.getTime());
        // Tomorrow always gets the same twelve slots, 08:00-09:00 through 19:00-20:00.
        for (int h = 8; h < 20; h++) {
            addTime(list, tomorrow + String.format(" %02d:00-%02d:00", h, h + 1));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        // The height is 320dp converted to pixels, for example 640px at density 2.0; further rows
        // scroll.
        setContentView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (320 * activity.getResources().getDisplayMetrics().density)));
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width plus bottom gravity places the dialog along the bottom edge. The changes take
        // effect through setAttributes.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.pop_anim_style);
        window.setAttributes(params);
        setCancelable(true);
    }

    private void addTime(LinearLayout list, String time) {
        TextView row = new TextView(getContext());
        // Padding of 14dp on every side, for example 28px at density 2.0.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setText(time);
        row.setTextColor(0xFF333333);
        row.setOnClickListener(v -> {
            // The text is passed on unchanged, so any parsing by the listener depends on the
            // formats built above.
            listener.onTimeSelected(time);
            dismiss();
        });
        list.addView(row);
    }
}
