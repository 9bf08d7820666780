/*
 * Formats today's date with China-locale patterns for the day, month and weekday labels.
 */
package com.elneto.vnoad.vnoaqrwr.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's day ("16"), month ("12月") and weekday ("星期三"). */
public class DateTextUtil {
    private static String today(String pattern) {
        // A new SimpleDateFormat is made on each call, since that class is not thread-safe to
        // share.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getDayText() {
        // Always two digits: the 5th gives "05".
        return today("dd");
    }

    public static String getMonthText() {
        return today("M月");
    }

    public static String getWeekText() {
        return today("EEEE");
    }
}
