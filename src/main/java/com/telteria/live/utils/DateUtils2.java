/*
 * Static helpers that format, parse and shift dates with SimpleDateFormat and Calendar, mostly
 * relative to the current clock, and return strings, Date objects or lists of formatted day
 * strings. Most methods build a new SimpleDateFormat on each call; only IsToday uses the
 * per-thread "yyyy-MM-dd" formatter from getDateFormat. Several list builders split today's or a
 * given "yyyy-MM-dd" string into fields, load them into a cleared Calendar set to GMT+8, and then
 * step it day by day. get7week builds on get7date, getCurrentTime and getWeek. When parsing fails,
 * the exception is usually printed, and the method returns null, "", 0, false or a value from the
 * current date, depending on the method.
 */
package com.telteria.live.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 描述:java操作date类的工具类
 */

public class DateUtils2 {

    /**
     * Holds one formatter per thread, because a SimpleDateFormat instance keeps mutable state
     * while it parses and formats. getDateFormat fills it lazily, and nothing in this class ever
     * removes it.
     */
    private static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<SimpleDateFormat>();

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurrentTime(String format) {
        // Any exception, such as the IllegalArgumentException from an invalid pattern, is printed
        // and turns into the empty string returned at the end.
        try {
            Calendar c = Calendar.getInstance();
            Date nyrsfmdate = c.getTime();
            SimpleDateFormat shijianfmt = new SimpleDateFormat(format);
            return shijianfmt.format(nyrsfmdate);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Normalises str by parsing it and formatting it again with the same pattern, so a one-digit
     * month such as "3" comes back as "03" under "MM". A ParseException leaves strTime null. Other
     * exceptions, such as one from a null str, reach the caller.
     */
    public static String getFormatTime(String format, String str) {
        String strTime = null;
        try {
            SimpleDateFormat aTimeFormate = new SimpleDateFormat(format);
            Date aDate = aTimeFormate.parse(str);
            strTime = aTimeFormate.format(aDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strTime;
    }

    /**
     * 字符串转换成日期
     *
     * @param str
     * @return date
     */
    public static Date stringToDate(String str, String format) {
        // Uses the default lenient parsing, so out-of-range fields roll over instead of failing.
        // Parsing stops once the pattern is matched, so text after it is ignored. Returns null
        // only on ParseException.
        SimpleDateFormat aTimeFormate = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = aTimeFormate.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    /**
     * 日期转换成字符串
     *
     * @param date
     * @return str
     */
    public static String dateToString(Date date, String format) {
        // There is no catch, so a null date or an invalid pattern throws straight to the caller.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 把long转换为字符串格式
     *
     * @param format
     * @param time
     * @return
     */
    public static String longToString(long time, String format) {
        // Goes through longToDate, which drops whatever the pattern does not show, then formats
        // again. If that returns null, the exception from formatting null is caught and the method
        // returns null.
        String timeStr = null;
        try {
            Date date = longToDate(time, format);
            timeStr = dateToString(date, format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * 把long按格式转换成日期
     *
     * @param time
     * @return
     */
    public static Date longToDate(long time, String format) {
        Date date = null;
        try {
            // Formats the instant and parses it back, so fields missing from the pattern are
            // reset. With "yyyy-MM-dd" the result is local midnight of that day. With a pattern
            // that cannot be parsed back, stringToDate returns null.
            String d = dateToString(new Date(time), format);
            date = stringToDate(d, format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 把日期转long
     *
     * @param date
     * @return
     */
    public static long dateToLong(Date date) {

        // A null date throws NullPointerException here.
        return date.getTime();
    }

    /**
     * 判断是否为今天<br>
     * 传入的时间必须以yyyy-MM-dd形式开头<br>
     *
     * @param day
     * @return true表示是今天
     */
    public static boolean IsToday(String day) {

        // Compares YEAR and DAY_OF_YEAR of the parsed day with the current time, both in the
        // default time zone. Any text after the "yyyy-MM-dd" prefix is ignored by the parse. Any
        // exception prints and falls through to false.
        try {
            Calendar pre = Calendar.getInstance();
            Date predate = new Date(System.currentTimeMillis());

            pre.setTime(predate);

            Calendar cal = Calendar.getInstance();
            Date date = getDateFormat().parse(day);
            cal.setTime(date);

            if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
                // Within one year, equal DAY_OF_YEAR values mean the same calendar day, so a
                // difference of 0 is the only match.
                int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                        - pre.get(Calendar.DAY_OF_YEAR);

                if (diffDay == 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * <p>
     * 获取一个SimpleDateFormat Instance <br>
     * 注意了: <br>
     * 由于SimpleDateFormat不是线程安全的<br>
     * 所以每个线程都需要维护自己的SimpleDateFormat实例<br>
     * 同一个线程,每次调用getDateFormat()取到的实例都是同一 <br>
     * 修改了DateFormat(calendar方法/numberformat方法) <br>
     * 都会影响当前线程中其他地方取到的DateFormat<br>
     * </p>
     *
     * @return
     */
    public static SimpleDateFormat getDateFormat() {

        // The first call on a thread creates the formatter, and every later call on that thread
        // returns the same instance.
        if (null == dateFormatCache.get()) {
            dateFormatCache.set(new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.CHINA));
        }

        return dateFormatCache.get();
    }

    /**
     * 比较两个日期
     *
     * @param aDate     比较日期
     * @param bDate     比较日期
     * @return 大于 1， 小于 -1，等于0
     */
    public static int compareDate(Date aDate, Date bDate) {
        // Compares millisecond instants, so two Dates on the same day at different times are not
        // equal.
        if (aDate.getTime() > bDate.getTime()) {
            return 1;
        } else if (aDate.getTime() < bDate.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 一年后的日期
     *
     * @return
     */
    public static Date AddOneYear() {
        // Calendar.add keeps the time of day. When the target year has no 29th of February, the
        // day is clamped to the 28th.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        return c.getTime();
    }

    /**
     * 获得本月第一天的日期
     *
     * @return
     */
    public static String getCurrentMonthFirstDate(String format) {
        String ret = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Calendar calendar = Calendar.getInstance();
            // Adding zero months leaves the calendar at the current date. Setting DATE to 1 then
            // keeps the current time of day, so a pattern with time fields shows the current clock
            // time on the first.
            calendar.add(Calendar.MONTH, 0);
            calendar.set(Calendar.DATE, 1);
            Date theDate = calendar.getTime();
            ret = sdf.format(theDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获得本月最后一天的日期
     *
     * @return
     */
    public static String getCurrentMonthEndDate(String format) {
        String ret = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Calendar calendar = Calendar.getInstance();
            // getActualMaximum gives 28 to 31 for the current month and year, leap years included,
            // and the time of day is left unchanged.
            calendar.set(Calendar.DATE, calendar
                    .getActualMaximum(Calendar.DATE));
            Date theDate = calendar.getTime();
            ret = sdf.format(theDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 比较两个日期之间相差的天数
     *
     * @param date1 yyyyMMdd,日期1
     * @param date2 date2 yyyyMMdd,日期2
     * @return 相差天数
     */
    public static int getDateDays(String date1, String date2) {
        // Both strings parse to local midnight. date2 is subtracted from date1, so the result is
        // positive when date1 is later.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        long ret = 0;

        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            ret = d1.getTime() - d2.getTime();
            // Integer division by 86,400,000 ms truncates toward zero. Days 3 apart give 3, but a
            // 71-hour span, across a 23-hour day, gives 2.
            ret = ret / 1000 / 60 / 60 / 24;
        } catch (Exception e) {

        }
        // Any exception leaves ret at 0, which matches the result for two equal dates.
        return (int) ret;
    }

    /**
     * 获得日期的年
     *
     * @param str
     * @return
     */
    public static String getYearString(String str) {
        Calendar c = Calendar.getInstance();

        try {
            // If parsing fails, the calendar keeps the current time, so the current year is
            // returned.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(c.get(Calendar.YEAR));

    }

    /**
     * 获得日期的月
     *
     * @param str
     * @return
     */
    public static int getMonthInt(String str) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. A failed parse gives the
        // current month.
        return c.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得日期的日
     *
     * @param str
     * @return
     */
    public static String getDateString(String str) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(str));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The day is returned without padding, for example "5" rather than "05". A failed parse
        // gives today's day.
        return String.valueOf(c.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * 获得星期
     *
     * @return
     */
    public static String getWeekString() {
        Calendar c = Calendar.getInstance();

        // DAY_OF_WEEK runs from 1, Sunday, to 7, Saturday. The numeric string is the starting
        // value, and each value from 1 to 7 replaces it with a label. The Sunday label here
        // differs from the one getWeek uses.
        String weekstr = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            weekstr = "周天";
        } else if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            weekstr = "周一";
        } else if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            weekstr = "周二";
        } else if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            weekstr = "周三";
        } else if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            weekstr = "周四";
        } else if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            weekstr = "周五";
        } else if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            weekstr = "周六";
        }

        return weekstr;

    }

    /**
     * 根据日期获取星期
     *
     * @return
     */
    public static String getWeek(String date) {
        String weekstr = "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the calendar stays at the current time, so today's weekday label
            // is returned.
            c.setTime(sdf.parse(date));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // 这里的值 1=周天 2=周一
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            weekstr += "" + "周日";
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            weekstr += "周一";
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            weekstr += "周二";
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            weekstr += "周三";
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            weekstr += "周四";
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            weekstr += "周五";
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            weekstr += "周六";
        }

        return weekstr;

    }

    /**
     * 获取7天的所有日期 一周
     *
     * @return
     */
    public static List<String> get7date() {
        // Returns seven strings: today followed by the next six days.
        List<String> titles = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        // The GMT+8 zone applies only to the calendar's field arithmetic. dateFormat formats the
        // instant in the default time zone.
        calendar.setTimeZone(tz);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = dateFormat.format(calendar.getTime());// 今天
        titles.add(dateStr);
        for (int i = 0; i < 6; i++) {
            // Adding to DAY_OF_MONTH rolls over month and year ends.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateStr = dateFormat.format(calendar.getTime());// next 6 days
            titles.add(dateStr);
        }
        return titles;
    }

    /**
     * 获得指定日期前一天所在一周(从周一开始)的七天日期
     *
     * @param str2
     * @return
     */
    public static List<String> getBeforeSevenWeek(String str2) {

        List<String> titles = new ArrayList<String>();

        Calendar lastDayCalendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        lastDayCalendar.setTimeZone(tz);

        // 最后一天
        String nowDate = str2;
        // str2 must have three numeric parts separated by '-'. Otherwise NumberFormatException or
        // ArrayIndexOutOfBoundsException reaches the caller.
        String[] nowArray = nowDate.split("-");
        int lastYear = Integer.parseInt(nowArray[0]);
        int lastMonth = Integer.parseInt(nowArray[1]) - 1;
        // The day can exceed the month length, for example 31 plus 1 gives 32. The lenient
        // calendar normalises it into the next month.
        int lastDay = Integer.parseInt(nowArray[2]) + 1;
        // clear() resets every field, time of day included, so the calendar holds midnight of the
        // given day in GMT+8.
        lastDayCalendar.clear();
        lastDayCalendar.set(Calendar.MONTH, lastMonth);
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, lastDay);
        lastDayCalendar.set(Calendar.YEAR, lastYear);

        // Together with the +1 above this is a net step of -1, so the search starts from the day
        // before str2.
        lastDayCalendar.add(Calendar.DATE, -2);

        // Steps back to Monday, DAY_OF_WEEK 2, so the seven days are Monday to Sunday of the week
        // containing the day before str2. A Monday str2 gives the previous week, and a Tuesday
        // str2 gives its own week.
        while (lastDayCalendar.get(Calendar.DAY_OF_WEEK) != 2) {
            // 如果是周一 则跳出 否则循环
            lastDayCalendar.add(Calendar.DATE, -1);
        }

        // 循环获取七天
        for (int i = 0; i < 7; i++) {
            String nowday = new SimpleDateFormat(
                    "yyyy-MM-dd").format(lastDayCalendar.getTime());
            titles.add(nowday);
            lastDayCalendar.add(Calendar.DATE, 1);
        }
        return titles;
    }

    /**
     * 返回当前日期
     *
     * @param format
     * @return
     */
    public static String getToday(String format) {
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the current time. Unlike getCurrentTime, there is no catch, so a
        // bad pattern throws.
        calendar.add(Calendar.DATE, 0);
        Date currentDate = calendar.getTime();
        String dateString = new SimpleDateFormat(format).format(currentDate);
        return dateString;
    }

    /**
     * 返回昨天的日期
     *
     * @param format
     * @return
     */
    public static String getYestoday(String format) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting a day rolls back across month and year boundaries.
        calendar.add(Calendar.DATE, -1);
        Date currentDate = calendar.getTime();
        String dateString = new SimpleDateFormat(format).format(currentDate);
        return dateString;
    }

    /**
     * 返回明天的日期
     *
     * @param format
     * @return
     */
    public static String getAftertoday(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        Date currentDate = calendar.getTime();
        String dateString = new SimpleDateFormat(format).format(currentDate);
        return dateString;
    }

    /**
     * 返回前两年的日期
     *
     * @param format
     * @return
     */
    public static String get2Yearsday(String format) {
        Calendar calendar = Calendar.getInstance();
        // Goes back two years and keeps the time of day. A 29th of February becomes the 28th.
        calendar.add(Calendar.YEAR, -2);
        Date currentDate = calendar.getTime();
        String dateString = new SimpleDateFormat(format).format(currentDate);
        return dateString;
    }

    /**
     * 返回前91天的日期
     *
     * @param format
     * @return
     */
    public static String getBefore90Day(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -91);
        Date currentDate = calendar.getTime();
        String dateString = new SimpleDateFormat(format).format(currentDate);

        return dateString;
    }

    /**
     * 返回前n天的日期
     *
     * @param day
     * @param format
     * @return
     */
    public static String getBeforeAnyDay(int day, String format) {
        Calendar calendar = Calendar.getInstance();
        // A negative day moves forward instead, and getAfterAnyDay mirrors this.
        calendar.add(Calendar.DATE, -day);
        Date currentDate = calendar.getTime();
        String dateString = new SimpleDateFormat(format).format(currentDate);

        return dateString;
    }

    /**
     * 返回后n天的日期
     *
     * @param day    几天
     * @param format 日期格式
     * @return
     */
    public static String getAfterAnyDay(int day, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, day);
        Date currentDate = calendar.getTime();
        String dateString = new SimpleDateFormat(format).format(currentDate);

        return dateString;
    }

    /**
     * 获得前7天的日期
     *
     * @param format
     * @return
     */
    public static List<String> getBeforeSevenDates(String format) {

        List<String> titles = new ArrayList<String>();
        Date nowDate = new Date(System.currentTimeMillis());
        // This fixed pattern only produces today's fields for splitting. The caller's format is
        // used for the output below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(nowDate);

        Calendar lastDayCalendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        lastDayCalendar.setTimeZone(tz);

        // 最后一天
        String nowDate2 = str;
        String[] nowArray = nowDate2.split("-");
        int lastYear = Integer.parseInt(nowArray[0]);
        int lastMonth = Integer.parseInt(nowArray[1]) - 1;
        int lastDay = Integer.parseInt(nowArray[2]) + 1;
        lastDayCalendar.clear();
        lastDayCalendar.set(Calendar.MONTH, lastMonth);
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, lastDay);
        lastDayCalendar.set(Calendar.YEAR, lastYear);
        // After the +1 above, this is a net -7. If today is the 10th, the list runs from the 3rd
        // to the 9th, oldest first, and ends yesterday.
        lastDayCalendar.add(Calendar.DATE, -8);

        // 循环获取七天
        for (int i = 0; i < 7; i++) {
            String nowday = new SimpleDateFormat(format)
                    .format(lastDayCalendar.getTime());
            titles.add(nowday);
            lastDayCalendar.add(Calendar.DATE, 1);
        }
        return titles;
    }

    /**
     * 从昨天起往前按 days / mnume 天的间隔取 mnume 个日期, 按时间先后返回
     * (days 为0时取30, mnume 为0时取10)
     */
    public static List<String> getBefore8Dates(int days, String format, int mnume) {
        List<String> titles = new ArrayList<String>();

        Date nowDate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(nowDate);

        Calendar lastDayCalendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        lastDayCalendar.setTimeZone(tz);

        // 最后一天
        String nowDate2 = str;
        String[] nowArray = nowDate2.split("-");
        int lastYear = Integer.parseInt(nowArray[0]);
        int lastMonth = Integer.parseInt(nowArray[1]) - 1;
        // There is no +1 here, so the -1 below makes the first entry yesterday.
        int lastDay = Integer.parseInt(nowArray[2]);
        lastDayCalendar.clear();
        lastDayCalendar.set(Calendar.MONTH, lastMonth);
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, lastDay);
        lastDayCalendar.set(Calendar.YEAR, lastYear);
        lastDayCalendar.add(Calendar.DATE, -1);

        if (days == 0) {
            days = 30;
        }
        if (mnume == 0) {
            mnume = 10;
        }
        // Integer division. With the defaults 30 and 10 the step is 3, giving yesterday,
        // yesterday-3 and so on back to yesterday-27. When days is smaller than mnume the step is
        // 0, and every entry is yesterday.
        int step = days / mnume;

        // 循环获取 mnume 个日期
        for (int i = 0; i < mnume; i++) {
            String nowday = new SimpleDateFormat(format)
                    .format(lastDayCalendar.getTime());
            titles.add(nowday);
            lastDayCalendar.add(Calendar.DATE, -step);
        }
        // 反转
        List<String> titles2 = new ArrayList<String>();
        // Reversing puts the entries in time order, oldest first.
        if (titles.size() > 0) {
            for (int i = titles.size() - 1; i >= 0; i--) {
                titles2.add(titles.get(i));
            }
        }

        return titles2;
    }

    /**
     * 从今天起往前每隔9天取一个日期, 共10个
     *
     * @param format
     * @return
     */
    public static List<String> getBefore90TenDates(String format) {
        List<String> titles = new ArrayList<String>();

        Date nowDate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(nowDate);

        Calendar lastDayCalendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        lastDayCalendar.setTimeZone(tz);

        // 最后一天
        String nowDate2 = str;
        String[] nowArray = nowDate2.split("-");
        int lastYear = Integer.parseInt(nowArray[0]);
        int lastMonth = Integer.parseInt(nowArray[1]) - 1;
        // The +1 here and the -1 below cancel, so the first entry is today.
        int lastDay = Integer.parseInt(nowArray[2]) + 1;
        lastDayCalendar.clear();
        lastDayCalendar.set(Calendar.MONTH, lastMonth);
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, lastDay);
        lastDayCalendar.set(Calendar.YEAR, lastYear);
        lastDayCalendar.add(Calendar.DATE, -1);

        // 循环获取10个日期
        for (int i = 0; i < 10; i++) {
            String nowday = new SimpleDateFormat(format)
                    .format(lastDayCalendar.getTime());
            titles.add(nowday);
            // Ten entries 9 days apart run from today back to 81 days ago, newest first. Unlike
            // getBefore8Dates, this list is not reversed.
            lastDayCalendar.add(Calendar.DATE, -9);
        }
        return titles;
    }

    /**
     * 获得指定日期后一天所在一周(从周一开始)的七天日期
     *
     * @param str2
     * @return
     */
    public static List<String> getAfterSevenWeek(String str2) {
        List<String> titles = new ArrayList<String>();

        Calendar lastDayCalendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        lastDayCalendar.setTimeZone(tz);

        // 最后一天
        String nowDate = str2;
        String[] nowArray = nowDate.split("-");
        int lastYear = Integer.parseInt(nowArray[0]);
        int lastMonth = Integer.parseInt(nowArray[1]) - 1;
        int lastDay = Integer.parseInt(nowArray[2]);
        lastDayCalendar.clear();
        lastDayCalendar.set(Calendar.MONTH, lastMonth);
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, lastDay);
        lastDayCalendar.set(Calendar.YEAR, lastYear);

        // Starts from the day after str2, then steps back to Monday, giving Monday to Sunday of
        // the week containing that day. A Sunday str2 yields the following week, and a Wednesday
        // str2 yields its own week.
        lastDayCalendar.add(Calendar.DATE, 1);
        while (lastDayCalendar.get(Calendar.DAY_OF_WEEK) != 2) {
            // 如果是周一 则跳出 否则循环
            lastDayCalendar.add(Calendar.DATE, -1);
        }

        // 循环获取七天
        for (int i = 0; i < 7; i++) {
            String nowday = new SimpleDateFormat(
                    "yyyy-MM-dd").format(lastDayCalendar.getTime());
            titles.add(nowday);
            lastDayCalendar.add(Calendar.DATE, 1);
        }
        return titles;
    }

    /**
     * 获取七天星期
     *
     * @return
     */
    public static List<String> get7week() {
        // 此处的日期字符串格式为 yyyy-MM-dd
        List<String> ss = new ArrayList<>();
        List<String> sWeek = get7date();
        for (String s : sWeek) {
            // The entry equal to today's "yyyy-MM-dd" string gets the "today" label instead of a
            // weekday. Since get7date starts at today, this is normally the first entry.
            if (s.equals(getCurrentTime("yyyy-MM-dd"))) {
                ss.add("今天");
            } else {
                ss.add(getWeek(s));
            }
        }
        return ss;
    }

    /**
     * 得到七天前的日期
     *
     * @return
     */
    public static String getLastWeekFirst() {
        Date today = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // setTime replaces the fields that clear() reset, so clear() has no effect on the result.
        cal.setTime(today);
        cal.add(Calendar.DATE, -7);
        // Produces "yyyyMMdd", the same form getDateDays parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String datetime = sdf.format(cal.getTime());
        return datetime;

    }

    /**
     * 上个月 几个月
     *
     * @param monthCount
     * @param formate
     * @return
     */
    public static String getLastMonth(int monthCount, String formate) {
        String dateString = null;
        Date today = new Date(System.currentTimeMillis());
        try {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.setTime(today);
            // A negative monthCount moves forward. Calendar clamps the day, so the 31st becomes
            // the last day of a shorter month.
            cal.add(Calendar.MONTH, -monthCount);
            SimpleDateFormat sdf = new SimpleDateFormat(formate);
            dateString = sdf.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * 上个月
     *
     * @param formate yyyy-MM-dd 形式的日期
     * @return
     */
    public static String getLastMonth(String formate) {
        String dateString = null;
        // Despite its name, the parameter is the date to shift, parsed as "yyyy-MM-dd". The result
        // is the "yyyy-MM" of the month before it, so January gives December of the previous year.
        Date today = stringToDate(formate, "yyyy-MM-dd");
        try {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.setTime(today);
            cal.add(Calendar.MONTH, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            dateString = sdf.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * 下个月
     *
     * @param date
     * @return
     */
    public static String getPreMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTime(date);
        // Adds one month, so the result is the "yyyy-MM" of the month after date.
        cal.add(Calendar.MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(cal.getTime());
    }


    /**
     * 之前或之后的一个月
     *
     * @param date
     * @param months (负数表示之前，正数表示之后)
     * @return
     */
    public static Date getBeforeOrAfterMonth(Date date, int months) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTime(date);
        cal.add(Calendar.MONTH, months);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The format-and-parse round trip drops the time of day, returning local midnight of the
        // shifted day. The day is clamped to the target month's length.
        return stringToDate(sdf.format(cal.getTime()), "yyyy-MM-dd");
    }

    /**
     * 是否大于今天，如比今天大返回true
     *
     * @param date
     * @return
     */
    public static boolean isBiggerThanToday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Calendar today = Calendar.getInstance();
        // Compares only year, month and day fields, so a later time today gives false. Only
        // tomorrow or later gives true.
        if (c.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                || (c.get(Calendar.YEAR) == today.get(Calendar.YEAR) && c
                .get(Calendar.MONTH) > today.get(Calendar.MONTH))
                || (c.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && c.get(Calendar.MONTH) == today.get(Calendar.MONTH) && c
                .get(Calendar.DATE) > today.get(Calendar.DATE))) {
            return true;
        }

        return false;
    }

    /**
     * 把毫秒时长格式化为 分:秒
     *
     * @param time
     * @return
     */
    public static String getFormatDate(long time) {

        StringBuilder builder = new StringBuilder();
        // The duration is truncated to whole seconds, and minutes do not wrap at 60. For example,
        // 3,725,000 ms is 3725 s, which gives "62:05".
        long second = time / 1000;

        int min = (int) (second / 60);
        if (min < 10) {
            builder.append("0" + min);
        } else {
            builder.append(min);
        }

        builder.append(":");

        int sec = (int) (second % 60);
        if (sec < 10) {
            builder.append("0" + sec);
        } else {
            builder.append(sec);
        }

        return builder.toString();
    }

    /**
     * 获取当前UTC时间
     *
     * @return
     */
    public static Date getUtcTime() {
        Calendar cal = Calendar.getInstance();
        // Subtracts the zone and DST offsets from now, so the returned Date's epoch value is
        // shifted. Formatting it in the local zone then shows the UTC wall-clock time; in GMT+8 it
        // is 8 hours earlier.
        cal.add(Calendar.MILLISECOND, -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
        long currentTime = cal.getTimeInMillis();
        return new Date(currentTime);
    }

    /**
     * 计算两个日期差值中不足一小时的分钟数
     *
     * @param date1
     * @param date2
     * @return
     */
    public static int getDatePoor(Date date1, Date date2) {
        long nm = 1000 * 60;//一分钟的毫秒数
        long diff;
        int min;
        //获得两个时间的毫秒时间差异
        diff = date1.getTime() - date2.getTime();

        // Strips whole days and then whole hours, leaving 0 to 59 minutes. A difference of 1 day,
        // 2 h, 35 min and 20 s gives 35. Because Java's % keeps the sign, a later date1 is needed
        // for a non-negative result.
        min = (int) (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / nm);
        return min;
    }

}
