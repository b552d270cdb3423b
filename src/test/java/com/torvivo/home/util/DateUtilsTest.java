/*
 * Checks DateUtils on a start at hour 10: 30 days later counts as 30, but one hour past day 30
 * counts as 31, because a started day counts whole.
 */
package com.torvivo.home.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

public class DateUtilsTest {

    @Test
    public void aStartedRentalDayCountsAsAWholeDay() {
        Date start = DateUtils.parse("2024-05-01 10", "yyyy-MM-dd HH");
        assertEquals(30, DateUtils.daysBetween(start, DateUtils.addDays(start, 30)));
        assertEquals(31, DateUtils.daysBetween(start, DateUtils.parse("2024-05-31 11", "yyyy-MM-dd HH")));
        assertEquals("周三", DateUtils.getWeekDay(start));
    }
}
