package com.telteria.live.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time text helpers for countdowns: server times are "yyyy-MM-dd HH:mm:ss" strings.
 */
public class TimeUtils {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** Same pattern as DEFAULT_FORMAT, so its times can be compared by getTimeDelta. */
    public static final String DATE_FORMAT3 = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current time in the given pattern.
     */
    public static String getTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /**
     * The time millis in the given pattern.
     */
    public static String getDate2String(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Whole seconds from start until end (both DEFAULT_FORMAT), or -1 when end is not after start
     * or either does not parse. For example end 12:00:30 and start 12:00:00 give 30.
     */
    public static long getTimeDelta(String end, String start) {
        Date endDate = parse(end);
        Date startDate = parse(start);
        if (endDate == null || startDate == null) {
            return -1;
        }
        long seconds = (endDate.getTime() - startDate.getTime()) / 1000;
        return seconds > 0 ? seconds : -1;
    }

    /**
     * The time millis milliseconds after time (DEFAULT_FORMAT), in DEFAULT_FORMAT. A time that
     * does not parse is returned unchanged.
     */
    public static String getTimeDelta(String time, long millis) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return getDate2String(date.getTime() + millis, DEFAULT_FORMAT);
    }

    /**
     * Milliseconds from start until end (both DEFAULT_FORMAT); 0 if either does not parse.
     * Negative when end is before start.
     */
    public static long getTimeData(String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        if (startDate == null || endDate == null) {
            return 0;
        }
        return endDate.getTime() - startDate.getTime();
    }

    /**
     * A duration in milliseconds as minutes and seconds, "mm:ss"; minutes go past 59 for long
     * durations. For example 65000 gives "01:05", 0 gives "00:00".
     */
    public static String formatDateTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * Age in whole years today for a birthday "yyyy-MM-dd" (longer text is read from its start);
     * 0 for a missing or unreadable birthday or one in the future.
     */
    public static int getAgeByBirth(String birthday) {
        if (birthday == null || birthday.trim().isEmpty()) {
            return 0;
        }
        Date birth;
        try {
            birth = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday.trim());
        } catch (ParseException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        if (born.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // One less until this year's birthday has come.
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DEFAULT_FORMAT, Locale.US).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
