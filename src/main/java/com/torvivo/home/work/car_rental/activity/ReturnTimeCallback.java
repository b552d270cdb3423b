/*
 * Takes the return time picked in RenewalActivity's DateSelectPop. It stores the time as the
 * activity's returnDate and spreads it over three labels.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.util.DateUtils;
import com.torvivo.home.work.car_rental.view.DateSelectPop;

import java.util.Date;

/**
 * The renewal's new return time.
 */
class ReturnTimeCallback implements DateSelectPop.OnDateSelectedListener {
    final RenewalActivity activity;

    ReturnTimeCallback(RenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date, String type) {
        activity.returnDate = date;
        activity.tvHcYear.setText(DateUtils.format(date, "yyyy年"));
        activity.tvHcMonth.setText(DateUtils.format(date, "MM月dd日"));
        // The third label joins DateUtils' weekday with the hour and minute: the weekday, a space,
        // then a time such as 14:00.
        activity.tvHcHour.setText(DateUtils.getWeekDay(date) + " " + DateUtils.format(date, "HH:mm"));
    }
}
