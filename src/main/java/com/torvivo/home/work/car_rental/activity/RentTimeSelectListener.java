/*
 * Receives the date picked in a DateSelectPop for YhDetailActivity. It keeps the date as the
 * activity's startDate and shows it to the hour.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.util.DateUtils;
import com.torvivo.home.work.car_rental.view.DateSelectPop;

import java.util.Date;

/**
 * The start of the offer's rental period.
 */
class RentTimeSelectListener implements DateSelectPop.OnDateSelectedListener {
    final YhDetailActivity activity;

    RentTimeSelectListener(YhDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date, String type) {
        activity.startDate = date;
        // The pattern prints the minutes as a literal 00, which matches the picker, since it
        // always sets minutes to 0.
        activity.tvTime.setText(DateUtils.format(date, "yyyy-MM-dd HH:00"));
    }
}
