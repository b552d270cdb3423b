package com.torvivo.home.util.c;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.bigkoo.pickerview.a_2;
import com.torvivo.home.R;

import java.util.Calendar;

/**
 * Builds its picker once in the constructor and forwards each selection to the listener given
 * there.
 */
public class DatePickerHelper {

    private Context context;
    private OnDateSelectListener listener;
    private a_2 picker;

    public DatePickerHelper(Context context, OnDateSelectListener listener) {
        this.context = context;
        this.listener = listener;
        initPicker();
    }

    private void initPicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900; it and the current time go to
        // builder.a below.
        selectedDate.set(1900, 0, 1);
        a_2.a_3 builder = new a_2.a_3(context, (date, v) -> {
            // The listener may be null, and the selection is then dropped.
            if (listener != null) {
                listener.onDateSelect(date, v);
            }
        });
        builder.a(R.layout.view_time, v -> {
            TextView subButton = v.findViewById(R.id.submit_button);
            TextView cancelButton = v.findViewById(R.id.cancel_button);
            // The picker field is read at click time, after builder.a() has assigned it at the end
            // of initPicker.
            subButton.setOnClickListener(v1 -> {
                picker.m();
                picker.b();
            });
            cancelButton.setOnClickListener(view -> {

            });
        });

        builder.a(new boolean[]{true, true, true, false, false, false});
        builder.a("年", "月", "日", "时", "分", "秒");
        builder.a(true);
        builder.a(2f);
        builder.b(Color.parseColor("#E37731"));
        builder.a(Color.parseColor("#eeeeee"));
        builder.a(selectedDate, Calendar.getInstance());
        picker = builder.a();
    }

    /**
     * Passes preDate to the picker and returns that same picker instance.
     */
    public a_2 setDate(Calendar preDate) {
        picker.a(preDate);
        return picker;
    }
}
