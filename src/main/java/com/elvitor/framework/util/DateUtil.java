/*
 * Formats dates with fixed patterns in the Chinese locale; each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.elvitor.framework.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    public static Calendar getCalendarTime() {
        return Calendar.getInstance();
    }

    public static String getCalendarStrBySimpleDateFormat(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    public static String displayDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String displayDateAndTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public static boolean isToday(Date date) {
        // Compares yyyy-MM-dd strings in the default time zone, so 23:59 yesterday and 00:01 today
        // differ; null gives false.
        return date != null && displayDate(date).equals(displayDate(new Date()));
    }
}
