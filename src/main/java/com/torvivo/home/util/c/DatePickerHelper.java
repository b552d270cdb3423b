/*
 * Builds a year-month-day picker once, at construction, and passes each confirmed date to an
 * OnDateSelectListener. The constructor stores the context and listener, then initPicker sets up a
 * TimePickerView builder with a custom layout. That layout's submit button makes the picker return
 * its data to the builder's callback, which forwards it. setDate presets the picker and hands the
 * same instance back for the caller to show. The picker exists only after the constructor
 * finishes, so setDate relies on that order.
 */
package com.torvivo.home.util.c;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.torvivo.home.R;

import java.util.Calendar;

public class DatePickerHelper {

    private Context context;
    private OnDateSelectListener listener;
    private TimePickerView picker;

    public DatePickerHelper(Context context, OnDateSelectListener listener) {
        this.context = context;
        this.listener = listener;
        initPicker();
    }

    private void initPicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900; it and the current time go to
        // builder.setRangDate below.
        selectedDate.set(1900, 0, 1);
        // With a null listener, confirmed dates are dropped instead of forwarded.
        TimePickerView.Builder builder = new TimePickerView.Builder(context, (date, v) -> {
            if (listener != null) {
                listener.onDateSelect(date, v);
            }
        });
        builder.setLayoutRes(R.layout.view_time, v -> {
            TextView subButton = v.findViewById(R.id.submit_button);
            TextView cancelButton = v.findViewById(R.id.cancel_button);
            // The picker field is read at click time, after builder.build() has assigned it at the end
            // of initPicker.
            subButton.setOnClickListener(v1 -> {
                picker.returnData();
                picker.dismiss();
            });
            cancelButton.setOnClickListener(view -> {

            });
        });

        // The six flags match the six labels below: year, month, day, hour, minute and second, so
        // only the three date columns are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(true);
        builder.setLineSpacingMultiplier(2f);
        builder.setTextColorCenter(Color.parseColor("#E37731"));
        builder.setDividerColor(Color.parseColor("#eeeeee"));
        builder.setRangDate(selectedDate, Calendar.getInstance());
        picker = builder.build();
    }

    /**
     * Returns the picker built in the constructor, already set to preDate, so the caller can
     * display it.
     */
    public TimePickerView setDate(Calendar preDate) {
        picker.setDate(preDate);
        return picker;
    }
}
