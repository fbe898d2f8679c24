/*
 * Formats month numbers and the current month as zero-padded strings. getNowMonth reads the device
 * clock in the default time zone.
 */
package com.talnetra.lib_common.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /** 月份补足两位，如 3 → "03" */
    public static String monthFormat(int month) {
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    /** 当前年月，如 "2021-03" */
    public static String getNowMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }
}
