/*
 * Bottom-anchored dialog for choosing a time slot from today, tomorrow and the day after.
 * loadSchedule fills the date and hour lists from the current clock, and onCreate builds adapters
 * over them and wires the click listeners, which read and write this dialog's package-private
 * lists and selections. Tapping a date swaps the hour list between today's remaining hours and the
 * full day; tapping an hour reports the pair to OnTimeSelectListener and dismisses.
 */
package com.torvivo.home.work.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torvivo.home.R;
import com.torvivo.home.work.buywater.bean.HsBean;
import com.torvivo.home.work.buywater.bean.TimeBean;
import com.torvivo.home.work.adapter.HsAdapter;
import com.torvivo.home.work.adapter.TimeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TimePickerDialog extends Dialog {
    /**
     * Cleared and refilled in place by loadSchedule, never reassigned; the click listeners index
     * into them by adapter position.
     */
    List<TimeBean> dates = new ArrayList<>();
    List<HsBean> hours = new ArrayList<>();
    List<HsBean> allHours = new ArrayList<>();
    Context context;
    TimeAdapter dateAdapter;
    HsAdapter hourAdapter;
    HsAdapter allHourAdapter;
    /**
     * selectedDate is set to today by loadSchedule; selectedHour stays null until an hour is
     * tapped.
     */
    TimeBean selectedDate;
    HsBean selectedHour;

    public TimePickerDialog(@NonNull Context context, OnTimeSelectListener listener) {
        super(context, R.style.editTextDialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives the chosen date and hour from both hour-list click listeners.
     */
    OnTimeSelectListener listener;


    public interface OnTimeSelectListener {
        void onSelected(TimeBean mInfo, HsBean mHour);
    }


    /**
     * Rebuilds all three lists for the current time; flag picks which of the two immediate-option
     * labels heads today's hour list.
     */
    public void loadSchedule(boolean flag) {
        dates.clear();
        hours.clear();
        allHours.clear();


        //周一、周二、周三   周二、周三、周四，依次类推
        Calendar cal = Calendar.getInstance();
        int mMonth = cal.get(Calendar.MONTH) + 1;
        int mDay = cal.get(Calendar.DATE);
        int mHour = cal.get(Calendar.HOUR_OF_DAY);//时
        int mMinute = cal.get(Calendar.MINUTE);//分
        int mSencond = cal.get(Calendar.SECOND);//秒

        // Calendar numbers days from 1 for Sunday to 7 for Saturday; the chain below turns mWay
        // into today's label and sets the next two days' labels, wrapping from Saturday to Sunday
        // to Monday.
        String mWay = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        String mWay1 = "";
        String mWay2 = "";
        // Decide whether day 30 rolls to 31 or to the 1st of the next month.
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);
        if ("1".equals(mWay)) {
            mWay1 = "周一";
            mWay2 = "周二";
            mWay = "周日";
        } else if ("2".equals(mWay)) {
            mWay1 = "周二";
            mWay2 = "周三";
            mWay = "周一";
        } else if ("3".equals(mWay)) {
            mWay1 = "周三";
            mWay2 = "周四";
            mWay = "周二";
        } else if ("4".equals(mWay)) {
            mWay1 = "周四";
            mWay2 = "周五";
            mWay = "周三";
        } else if ("5".equals(mWay)) {
            mWay1 = "周五";
            mWay2 = "周六";
            mWay = "周四";
        } else if ("6".equals(mWay)) {
            mWay1 = "周六";
            mWay2 = "周日";
            mWay = "周五";
        } else if ("7".equals(mWay)) {
            mWay1 = "周日";
            mWay2 = "周一";
            mWay = "周六";
        }


        // Today's list starts with the immediate option, then one entry per remaining hour through
        // 24:00, 25 minus mHour entries in all; e.g. at 21:xx it holds the immediate option,
        // 22:00, 23:00 and 24:00.
        for (int j = 0; j <= (24 - mHour); j++) {
            if (j == 0) {
                HsBean giveTime = new HsBean();

                giveTime.setHours(flag ? "立即送出" : "立即取水");
                hours.add(j, giveTime);
            } else {
                HsBean giveTime = new HsBean();
                giveTime.setHours((mHour + j) + ":00");
                hours.add(j, giveTime);

            }
        }

        // The full-day list has 25 entries, 0:00 through 24:00, for days after today.
        for (int j = 0; j <= 24; j++) {
            HsBean giveTime = new HsBean();
            giveTime.setHours(j + ":00");
            allHours.add(j, giveTime);
        }
        // mDay and mMonth advance in place, so the day after builds on tomorrow's values: 4-30
        // gives 5-1 then 5-2, and 3-30 gives 3-31 then 4-1.
        for (int i = 0; i < 3; i++) {

            if (i == 0) {
                //今天

                TimeBean mInfo = new TimeBean();
                mInfo.setDate(mMonth + "-" + mDay);
                mInfo.setWeek(mWay);
                dates.add(i, mInfo);
            } else if (i == 1) {
                //明天

                if (mDay == 30) {
                    // In a 31-day month day 30 advances to 31 and the month stays.
                    if (list_big.contains(String.valueOf(mMonth))) {
                        mDay = 31;
                    }
                    if (list_little.contains(String.valueOf(mMonth))) {
                        mDay = 1;
                        if (mMonth == 12) {
                            mMonth = 1;
                        } else {
                            mMonth = mMonth + 1;
                        }

                    }

                } else if (mDay == 31) {
                    mDay = 1;
                    if (mMonth == 12) {
                        mMonth = 1;
                    } else {
                        mMonth = mMonth + 1;
                    }

                } else if (mMonth == 2 && mDay >= cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    // The last day of February rolls to March 1.
                    mDay = 1;
                    mMonth = 3;
                } else {
                    mDay = mDay + 1;
                }

                TimeBean mInfo = new TimeBean();
                mInfo.setDate(mMonth + "-" + mDay);
                mInfo.setWeek(mWay1);
                dates.add(i, mInfo);
            } else {
                //后天

                if (mDay == 30) {
                    if (list_big.contains(String.valueOf(mMonth))) {
                        mDay = 31;
                    }
                    if (list_little.contains(String.valueOf(mMonth))) {
                        mDay = 1;
                        if (mMonth == 12) {
                            mMonth = 1;
                        } else {
                            mMonth = mMonth + 1;
                        }

                    }

                } else if (mDay == 31) {
                    mDay = 1;
                    if (mMonth == 12) {
                        mMonth = 1;
                    } else {
                        mMonth = mMonth + 1;
                    }

                } else if (mMonth == 2 && mDay >= cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    // cal still describes today, so its maximum is February's length only while
                    // today is in February; e.g. 2-27 in a 28-day year gives tomorrow 2-28 and
                    // then 3-1.
                    mDay = 1;
                    mMonth = 3;
                } else {
                    mDay = mDay + 1;
                }


                TimeBean mInfo = new TimeBean();
                mInfo.setDate(mMonth + "-" + mDay);
                mInfo.setWeek(mWay2);
                dates.add(i, mInfo);
            }

        }
        // Today starts selected, matching the hour list that onCreate shows first.
        selectedDate = dates.get(0);
        dates.get(0).setSelect(1);
        // Null before onCreate runs; once it exists, notifying redraws the rebuilt hours.
        if (hourAdapter != null) {
            hourAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null);

        setContentView(mView);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity place the dialog along the bottom edge of
        // the screen.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.pop_anim_style);
        window.setAttributes(params);
       setCancelable(true);

        ImageView tvCancle = mView.findViewById(R.id.bTnCancel);
        RecyclerView rcDate = mView.findViewById(R.id.rt_date);
        RecyclerView rcHour = mView.findViewById(R.id.rt_hour);
        // The adapters are given the same list objects loadSchedule fills, and the hour
        // RecyclerView starts on today's list.
        dateAdapter = new TimeAdapter(context, R.layout.item_time_day, dates);
        hourAdapter = new HsAdapter(context, R.layout.item_time_hour, hours);
        allHourAdapter = new HsAdapter(context, R.layout.item_time_hour, allHours);
        rcDate.setLayoutManager(new LinearLayoutManager(context));
        rcHour.setLayoutManager(new LinearLayoutManager(context));
        rcDate.setAdapter(dateAdapter);
        rcHour.setAdapter(hourAdapter);
        // Gets rcHour so it can swap that view between hourAdapter and allHourAdapter.
        dateAdapter.setOnItemClickListener(new DayItemClickListener(this, rcHour));

        hourAdapter.setOnItemClickListener(new HourItemClickListener(this));
        allHourAdapter.setOnItemClickListener(new FullHourItemClickListener(this));
        // The cancel icon closes the dialog without calling the listener.
        tvCancle.setOnClickListener(view -> {
            dismiss();
        });

    }

}
