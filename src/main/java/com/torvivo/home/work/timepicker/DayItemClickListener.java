/*
 * Handles taps in the date list: marks only the tapped date selected, shows today's
 * remaining-hours list for the first date and the full-day list for any later date, records the
 * chosen date on the dialog and redraws the date list.
 */
package com.torvivo.home.work.timepicker;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TimePickerDialog pickerDialog;
    final RecyclerView recyclerView;
    DayItemClickListener(TimePickerDialog pickerDialog, RecyclerView recyclerView) {
        this.pickerDialog = pickerDialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int j = 0; j < pickerDialog.dates.size(); j++) {
            if (j == position) {
                pickerDialog.dates.get(j).setSelect(1);
            } else {
                pickerDialog.dates.get(j).setSelect(0);
            }


        }
        // Position 0 is today because loadSchedule puts today first; a previously picked hour is
        // left unchanged.
        if (position==0){
            recyclerView.setAdapter(pickerDialog.hourAdapter);
        }else {
            recyclerView.setAdapter(pickerDialog.allHourAdapter);
        }
        pickerDialog.selectedDate = pickerDialog.dates.get(position);
        adapter.notifyDataSetChanged();
    }
}
