/*
 * Parses and formats date texts with a new SimpleDateFormat in the Chinese locale on every call.
 * From the parsed dates it derives day differences, month and day parts, and a relative "time ago"
 * label. Every reader goes through the private parse helper, so unparseable text always surfaces
 * as an IllegalArgumentException that carries the text.
 */
package com.lorrarex.order.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and comparisons on "yyyy-MM-dd" texts (month and day may lack a leading zero).
 */
public class DateUtils {

    /**
     * Milliseconds in one day, kept as a long to match the millisecond values it divides and
     * compares.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatCurrentTime(String pattern) {
        return formatDate(pattern, new Date());
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    /** Whole days from the first date to the second. */
    public static long daysBetween(String from, String to) {
        // Both dates parse to local midnight. Dividing by DAY as a double and rounding absorbs a
        // day that runs an hour short or long at a clock change: 23 h gives 0.958, which rounds to
        // 1.
        return Math.round((parse("yyyy-MM-dd", to).getTime() - parse("yyyy-MM-dd", from).getTime()) / (double) DAY);
    }

    /** True when the date is today or earlier. */
    public static boolean isNotFuture(String date) {
        // Today is formatted back to text so both sides compare as midnights: today gives 0,
        // yesterday 1 and tomorrow -1.
        return daysBetween(date, formatCurrentTime("yyyy-MM-dd")) >= 0;
    }

    public static int extractMonth(String date) {
        // Calendar.MONTH counts from 0, hence the +1: a text with month 3 gives 3.
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int extractDay(String date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendarOf(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse("yyyy-MM-dd", date));
        return calendar;
    }

    /** "刚刚" within a minute, minutes within an hour, hours within the day, else the text as given. */
    public static String formatRelativeTime(String time, Context context) {
        long ago = System.currentTimeMillis() - parse("yyyy-MM-dd  HH:mm:ss", time).getTime();
        if (ago < 0 || ago >= DAY) {
            return time;
        } else if (ago < 60 * 1000) {
            return "刚刚";
        } else if (ago < 60 * 60 * 1000) {
            // Whole minutes, truncated: 119 seconds gives "1分钟前".
            return ago / (60 * 1000) + "分钟前";
        }
        // Whole hours, truncated, so the value is 1 to 23: 90 minutes gives "1小时前".
        return ago / (60 * 60 * 1000) + "小时前";
    }
}
