/*
 * Handles taps in the full 0:00 to 24:00 hour list used for later dates: records the tapped hour,
 * flags it alone as selected, passes the chosen date and hour to the dialog's listener and closes
 * the dialog.
 */
package com.torvivo.home.work.timepicker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FullHourItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TimePickerDialog pickerDialog;

    FullHourItemClickListener(TimePickerDialog pickerDialog) {
        this.pickerDialog = pickerDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pickerDialog.selectedHour = pickerDialog.allHours.get(position);
        adapter.notifyDataSetChanged();

        for (int j = 0; j < pickerDialog.allHours.size(); j++) {
            if (j == position) {
                pickerDialog.allHours.get(j).setSelect(1);
            } else {
                pickerDialog.allHours.get(j).setSelect(0);
            }


        }
        // listener comes from the dialog's constructor and must be non-null; selectedDate is the
        // last tapped date, or today by default.
        pickerDialog.listener.onSelected(pickerDialog.selectedDate, pickerDialog.selectedHour);
        pickerDialog.dismiss();

    }
}
