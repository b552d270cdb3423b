/*
 * Applies a picked date to ChoseCarActivity's filter, then rewrites the pickup, return and
 * day-count labels from the new pair.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.util.DateUtils;
import com.torvivo.home.work.car_rental.view.DateSelectPop;

import java.util.Date;

/**
 * A picked pickup ("1") or return time of the car list's filter.
 */
class DateSelectListener implements DateSelectPop.OnDateSelectedListener {
    final ChoseCarActivity activity;

    DateSelectListener(ChoseCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date, String type) {
        if ("1".equals(type)) {
            activity.startDate = date;
            // A null endDate is allowed here. It, or a return not after the new pickup, becomes
            // DateUtils.addDays(pickup, 1).
            if (activity.endDate == null || !activity.endDate.after(date)) {
                activity.endDate = DateUtils.addDays(date, 1);
            }
        } else {
            // Any other type sets the return as given, with no check against the pickup.
            activity.endDate = date;
        }
        activity.rentDays = DateUtils.daysBetween(activity.startDate, activity.endDate);
        activity.tvQcsj.setText(DateUtils.format(activity.startDate, "MM月dd日 HH:mm"));
        activity.tvHcsj.setText(DateUtils.format(activity.endDate, "MM月dd日 HH:mm"));
        activity.tvDays.setText("共" + activity.rentDays + "天");
    }
}
