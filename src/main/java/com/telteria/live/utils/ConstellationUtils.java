package com.telteria.live.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Western zodiac sign of a birthday.
 */
public class ConstellationUtils {

    /** First day of each sign, by month: the sign starting in month i + 1 on START_DAYS[i]. */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** Sign before the start day of month i + 1; the sign from that day on is the next entry. */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Sign name for the date, e.g. 8 March gives "双鱼座" and 21 March gives "白羊座".
     */
    public static String toConstellation(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day < START_DAYS[month] ? SIGNS[month] : SIGNS[month + 1];
    }
}
