/*
 * Builds its views anew on every show: a DatePicker, an hour NumberPicker and a confirm button, in
 * a white PopupWindow at the bottom of the screen. Confirm joins the day and hour into a Date with
 * zero minutes and seconds. It hands the Date to the listener with the type only when it lies
 * after minDate; otherwise the tap is ignored and the popup stays open. Closing the popup, by
 * confirm or an outside tap, calls the close listener with this instance.
 */
package com.torvivo.home.work.car_rental.view;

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

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a day and an hour (minutes are 0) in a popup at the bottom of the screen. type says which
 * time is picked: "1" pickup, "2" return (from the home and car screens, which pass both dates),
 * "3" the start of a rental, "4" the new return time of a renewal (not before the current end).
 */
public class DateSelectPop {

    public interface OnDateSelectedListener {
        void onDateSelected(Date date, String type);
    }

    public interface OnCloseListener {
        void onClose(DateSelectPop pop);
    }

    private final Activity activity;
    private final View anchor;
    private final OnDateSelectedListener listener;
    private final String type;
    /**
     * Lower bound of a type "2" pick; null when the constructor used was not given one.
     */
    private final Date startDate;
    /**
     * For type "4" this is both the date the picker opens on and the exclusive lower bound.
     */
    private final Date endDate;
    /**
     * Read only when the popup is dismissed, so it can be set any time before then.
     */
    private OnCloseListener closeListener;
    /**
     * Replaced on each show. The confirm lambda reads this field, so it dismisses the window of
     * the latest show.
     */
    private PopupWindow popupWindow;

    public DateSelectPop(Activity activity, View anchor, OnDateSelectedListener listener,
                         Date startDate, Date endDate, String type) {
        this.activity = activity;
        this.anchor = anchor;
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
    }

    public DateSelectPop(Activity activity, View anchor, OnDateSelectedListener listener,
                         Date endDate, String type) {
        // Leaves startDate null, so a type "2" picker built this way is bounded by now.
        this(activity, anchor, listener, null, endDate, type);
    }

    public DateSelectPop(Activity activity, View anchor, OnDateSelectedListener listener, String type) {
        this(activity, anchor, listener, null, null, type);
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void show() {
        // A renewal opens on its current end when one was given; every other case opens on now.
        show("4".equals(type) && endDate != null ? endDate : new Date());
    }

    public void showWithDate(Date date) {
        show(date);
    }

    /**
     * Opens the picker on the given date (now when null).
     */
    public void show(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            // With a null date the calendar keeps the current time, so the picker opens on now.
            calendar.setTime(date);
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        DatePicker datePicker = new DatePicker(activity);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        // setMinDate only greys out earlier days; an hour before the bound on the same day is
        // still possible and is refused at confirm.
        datePicker.setMinDate(minDate().getTime());
        NumberPicker hourPicker = new NumberPicker(activity);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes every field, milliseconds included, so the chosen time is exact to
            // the hour.
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    hourPicker.getValue(), 0, 0);
            Date chosen = picked.getTime();
            // The bound is exclusive and recomputed at tap time. With a 10:00 start, 10:00 that
            // day is refused and 11:00 is accepted. When the bound is now, the current hour is
            // always refused, because its 0 minutes lie at or before now.
            if (!chosen.after(minDate())) {
                return;
            }
            if (listener != null) {
                listener.onDateSelected(chosen, type);
            }
            // Dismissing through the field fires the OnDismissListener, and so the close callback,
            // after the listener has received the date.
            popupWindow.dismiss();
        });
        root.addView(datePicker);
        root.addView(hourPicker);
        root.addView(confirm);

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With outside touches allowed, tapping beyond the popup closes it without calling the
        // date listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (closeListener != null) {
                closeListener.onClose(this);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A return time comes after the pickup time (or the current end of a renewal); any other time
     * after now.
     */
    private Date minDate() {
        // A return is bounded by the pickup only when a pickup date was passed; otherwise it is
        // bounded by now.
        if ("2".equals(type) && startDate != null) {
            return startDate;
        }
        if ("4".equals(type) && endDate != null) {
            return endDate;
        }
        // now is taken fresh on each call, so this bound moves forward while the popup stays open.
        return new Date();
    }
}
