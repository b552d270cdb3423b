package com.torvivo.home.new_wash_car.view;

import android.content.Context;

import java.util.Arrays;

/**
 * Picks how far from the car stores may take a grab order, in kilometres.
 */
public class AreaPickerDialog {

    private final Context context;
    private final TimePickerDialog.OnSelectListener listener;

    public AreaPickerDialog(Context context, TimePickerDialog.OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        TimePickerDialog.show(context, "接单范围（公里）", Arrays.asList("1", "3", "5", "10"), listener);
    }
}
