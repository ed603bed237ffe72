package com.telteria.live.baseutilslib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;

public class StringUtils {

    /**
     * True for null, blank text and the text "null".
     */
    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * The text of obj, "" for null.
     */
    public static String toString(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * The number in str, 0 when it is not a whole number.
     */
    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long stringToLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double stringToDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * Keeps only the digits and decimal points of str: "QQ: 12.5 元" gives "12.5"; null gives "".
     */
    public static String getNumberPoint(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[^0-9.]", "");
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static int getRadomNum(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }

    /**
     * A number given as text, with two decimals: "123.456" gives "123.46", "3" gives "3.00".
     * Text that is not a number gives "0.00".
     */
    public static String format2Decimals(String number) {
        try {
            return new DecimalFormat("0.00").format(new BigDecimal(number.trim()));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * A mobile number with its middle four digits hidden: "13812345678" gives "138****5678".
     * Other text is returned as it is.
     */
    public static String hideMobilePhone4(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
    }

    /**
     * A count given as text, in 万 from 10000 on: one decimal, cut, without a trailing ".0".
     * "9999" gives "9999", "12345" gives "1.2万", "20000" gives "2万". Text that is not a whole
     * number is returned as it is.
     */
    public static String getAmountValueWan(String amount) {
        long value;
        try {
            value = Long.parseLong(amount.trim());
        } catch (Exception e) {
            return amount;
        }
        if (Math.abs(value) < 10000) {
            return String.valueOf(value);
        }
        BigDecimal wan = new BigDecimal(value).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
