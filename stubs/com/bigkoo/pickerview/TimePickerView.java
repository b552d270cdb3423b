// Stands in for Android-PickerView 3.x (com.bigkoo.pickerview), not served: a date/time picker with
// one wheel per field switched on by setType (year, month, day, hour, minute, second).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];

    /**
     * Both range dates must be set with setRangDate before build, because this constructor reads
     * them; the library falls back to a default year range when none is given.
     */
    TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(options.labels[i], false);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setAdapter(range(options.startDate.get(Calendar.YEAR), options.endDate.get(Calendar.YEAR)));
        // The month wheel always offers all twelve months, and the day, hour, minute and second
        // wheels their full ranges, even in the first or last year of the range; the library
        // narrows them at the range's ends, while here returnData clamps the picked date instead.
        wheels[1].setAdapter(range(1, 12));
        wheels[3].setAdapter(range(0, 23));
        wheels[4].setAdapter(range(0, 59));
        wheels[5].setAdapter(range(0, 59));
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        setDate(Calendar.getInstance());
    }

    private static ArrayWheelAdapter<Integer> range(int from, int to) {
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i);
        }
        return new ArrayWheelAdapter<>(items);
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(options.startDate.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            c.set(FIELDS[i], wheels[i].getCurrentItem());
        }
        return c;
    }

    private void updateDays() {
        wheels[2].setAdapter(range(1, selected().getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private Calendar inRange(Calendar c) {
        return c.before(options.startDate) ? options.startDate : c.after(options.endDate) ? options.endDate : c;
    }

    public void setDate(Calendar date) {
        Calendar c = inRange(date);
        wheels[0].setCurrentItem(c.get(Calendar.YEAR) - options.startDate.get(Calendar.YEAR));
        wheels[1].setCurrentItem(c.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < 6; i++) {
            wheels[i].setCurrentItem(c.get(FIELDS[i]));
        }
    }

    /** Hands the date on the wheels (kept within the range) to the listener. */
    public void returnData() {
        // The view argument is always null here, where the library passes the view that was
        // clicked.
        options.timeSelectListener.onTimeSelect(inRange(selected()).getTime(), null);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final PickerOptions options = new PickerOptions();

        public Builder(Context context, OnTimeSelectListener listener) {
            options.context = context;
            options.timeSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            options.layoutRes = res;
            options.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            options.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            options.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            options.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            options.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            options.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            options.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            options.startDate = startDate;
            options.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(options);
        }
    }
}
