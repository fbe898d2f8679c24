/*
 * Null-tolerant string checks. isMobileNO accepts exactly 11 digits that start with 1 and have 3–9
 * as the second digit, so "13812345678" matches and "12812345678" does not.
 */
package com.talnetra.lib_common.app.utils;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** 大陆 11 位手机号 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
