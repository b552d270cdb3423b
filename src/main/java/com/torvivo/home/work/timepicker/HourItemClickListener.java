/*
 * Handles taps in today's hour list, whose first entry is the immediate option: records the tapped
 * entry, flags it alone as selected, reports the date and hour to the dialog's listener and
 * dismisses the dialog.
 */
package com.torvivo.home.work.timepicker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HourItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TimePickerDialog pickerDialog;

    HourItemClickListener(TimePickerDialog pickerDialog) {
        this.pickerDialog = pickerDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedDate here is normally today, since this list is shown only while the first date
        // is chosen.
        pickerDialog.selectedHour = pickerDialog.hours.get(position);
        adapter.notifyDataSetChanged();

        for (int j = 0; j < pickerDialog.hours.size(); j++) {
            if (j == position) {
                pickerDialog.hours.get(j).setSelect(1);
            } else {
                pickerDialog.hours.get(j).setSelect(0);
            }


        }
        pickerDialog.listener.onSelected(pickerDialog.selectedDate, pickerDialog.selectedHour);
        pickerDialog.dismiss();

    }
}
