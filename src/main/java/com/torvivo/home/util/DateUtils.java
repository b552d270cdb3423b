/*
 * Formats and compares date-time strings in the yyyy-MM-dd HH:mm:ss form. now() gives the current
 * time in that form, the elapsed and remaining methods parse both ends and format the gap as
 * zero-padded fields, and friendlyTimeAgo turns a gap into a relative phrase. Parse failures end
 * in an empty string, zero, null or "--" rather than an exception. The rest are small helpers for
 * formatting, parsing, adding days, counting days and naming weekdays.
 */
package com.torvivo.home.util;

import android.text.TextUtils;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */

public class DateUtils {
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取当前日期字符串
     */
    public static String now() {
        Date curDate = new Date(System.currentTimeMillis());
        // Truncates to whole seconds, so callers that parse this back lose the milliseconds.
        String now = dateTimeFormat.format(curDate);
        return now;
    }

    /**
     * 获取从给定时间到当前的时间差，返回格式化后的时间
     */
    public static String elapsedSince(String orderCreateTime) {
        String currentTime = now();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String elapsedTime = "";
        try {
            Date d1 = df.parse(currentTime);//当前时刻的date变量
            Date d2 = df.parse(orderCreateTime);//传入时刻的date变量
            // A creation time in the future gives a negative diff, and every field below turns
            // negative too.
            long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
            // Fields are peeled off largest first: diff 90061000 ms gives days 1, hours 1, mins 1
            // and seconds 1, printed as "01:01:01:01".
            long days = diff / (1000 * 60 * 60 * 24);//天
            long hours = (diff / (1000 * 60 * 60)) - (days * 24);//小时
            long mins = (diff / (1000 * 60)) - (days * 24 * 60) - (hours * 60);//分钟
            long seconds = (diff / (1000)) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (mins * 60);//秒
            // Leading zero fields are dropped only down to minutes: 125000 ms gives "02:05", and
            // 3725000 ms gives "01:02:05".
            if (days == 0) {
                if (hours != 0) {
                    elapsedTime = padTwoDigits(hours) + ":" + padTwoDigits(mins) + ":" + padTwoDigits(seconds);
                } else {
                    elapsedTime = padTwoDigits(mins) + ":" + padTwoDigits(seconds);
                }
            } else {
                elapsedTime = padTwoDigits(days) + ":" + padTwoDigits(hours) + ":" + padTwoDigits(mins) + ":" + padTwoDigits(seconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elapsedTime;
    }

    /**
     * 获取当前到将要到的时间差返回格式化后的时间
     */
    public static String remainingUntil(String endTime) {
        String currentTime = now();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String formatedRemainingTime = "";
        try {
            Date d1 = df.parse(currentTime);//当前时刻的date变量
            Date d2 = df.parse(endTime);//即将结束时刻的date变量
            // Reversed from elapsedSince, so the gap is positive while endTime is still ahead, and
            // it uses the same field layout.
            long diff = d2.getTime() - d1.getTime();//这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);//天
            long hours = (diff / (1000 * 60 * 60)) - (days * 24);//小时
            long mins = (diff / (1000 * 60)) - (days * 24 * 60) - (hours * 60);//分钟
            long seconds = (diff / (1000)) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (mins * 60);//秒
            if (days == 0) {
                if (hours != 0) {
                    formatedRemainingTime = padTwoDigits(hours) + ":" + padTwoDigits(mins) + ":" + padTwoDigits(seconds);
                } else {
                    formatedRemainingTime = padTwoDigits(mins) + ":" + padTwoDigits(seconds);
                }
            } else {
                formatedRemainingTime = padTwoDigits(days) + ":" + padTwoDigits(hours) + ":" + padTwoDigits(mins) + ":" + padTwoDigits(seconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatedRemainingTime;
    }

    /**
     * 格式化时分秒，不足两位的前面补0
     *
     * @param timeUnit 时、分或秒
     */
    private static String padTwoDigits(Long timeUnit) {
        // Pads to at least two digits; larger values keep all their digits, so 120 days prints as
        // "120".
        return String.format("%02d", timeUnit);
    }


    /**
     * 获取从给定时间到现在的时间差，返回单位毫秒
     */
    public static BigInteger durationSince(String orderCreateTime) {
        String currentTime = now();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        // Stays zero when either time fails to parse.
        BigInteger duration = BigInteger.valueOf(0);
        try {
            Date d1 = df.parse(currentTime);//当前时刻的date变量
            Date d2 = df.parse(orderCreateTime);//传入时刻的date变量
            long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
            duration = BigInteger.valueOf(diff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * 获取到当前时间的时间差
     */
    public static String friendlyTimeAgo(String dateString) {
        String friendlyTime = "";
        Date date = null;
        try {
            date = dateTimeFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparseable string yields "--" instead of a phrase.
        if (date == null) {
            return "--";
        }
        long delta = new Date().getTime() - date.getTime();
        // Each threshold is strict and the count is floored: a delta of 90000000 ms is over one
        // day but under 31 days, giving "1天前"; exactly 60000 ms, or any future time, gives "刚刚".
        if (delta > 32140800000L) {      // 372天
            friendlyTime = (delta / 32140800000L) + "年前";
        } else if (delta > 2678400000L) { // 31天
            friendlyTime = (delta / 2678400000L) + "个月前";
        } else if (delta > 86400000L) {  // 1天
            friendlyTime = (delta / 86400000L) + "天前";
        } else if (delta > 3600000L) {   // 1小时
            friendlyTime = (delta / 3600000L) + "个小时前";
        } else if (delta > 60000L) {     // 1分钟
            friendlyTime = (delta / 60000L) + "分钟前";
        } else {
            friendlyTime = "刚刚";
        }
        return friendlyTime;
    }

    /**
     * 格式化时间并转换成中文
     */
    public static String formatChineseDate(String date, String type) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日HH时");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
        Date curDate = null;
        try {
            curDate = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Type "2" gives month and day only; any other type, null included, adds the hour.
        if ("2".equals(type)) {
            return sdf2.format(curDate);
        } else {
            return sdf1.format(curDate);
        }
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** null when the text does not match the pattern. */
    public static Date parse(String text, String pattern) {
        // A null text or pattern also ends in null, because the NullPointerException is caught
        // along with the parse failure.
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Negative days move backwards; Calendar carries across month and year ends, so Jan 31
        // plus 1 gives Feb 1.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Whole days from start to end, a started day counting as a day (rental days). */
    public static int daysBetween(Date start, Date end) {
        long day = 24 * 60 * 60 * 1000L;
        // Adding day - 1 before dividing rounds up: one millisecond past a full day counts as 2
        // days, and equal dates give 0.
        return (int) ((end.getTime() - start.getTime() + day - 1) / day);
    }

    /** "周一" ... "周日". */
    public static String getWeekDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting one indexes the string
        // starting at 日.
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }
}
