/*
 * Applies a picked date to CarRentalHomeActivity, then recounts the days and refreshes the date
 * views.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.util.DateUtils;
import com.torvivo.home.work.car_rental.view.DateSelectPop;

import java.util.Date;

/**
 * A picked pickup ("1") or return time: the rental period and its day count follow.
 */
class DatePickedListener implements DateSelectPop.OnDateSelectedListener {
    final CarRentalHomeActivity activity;

    DatePickedListener(CarRentalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date, String type) {
        if ("1".equals(type)) {
            activity.startDate = date;
            // endDate must not be null here. A return time equal to or before the new pickup is
            // replaced by DateUtils.addDays(pickup, 1); a later return is kept.
            if (!activity.endDate.after(date)) {
                activity.endDate = DateUtils.addDays(date, 1);
            }
        } else {
            activity.endDate = date;
        }
        // The days are recounted after either kind of pick, from the updated pair.
        activity.days = DateUtils.daysBetween(activity.startDate, activity.endDate);
        activity.refreshDateViews();
    }
}
