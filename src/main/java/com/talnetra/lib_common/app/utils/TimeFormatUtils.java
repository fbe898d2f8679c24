/*
 * Turns second counts into display strings. startPointTimeFormat clamps negative input to zero.
 */
package com.talnetra.lib_common.app.utils;

import java.util.Locale;

public class TimeFormatUtils {

    /** 等待时长（秒）→ "mm:ss"，满一小时为 "h:mm:ss" */
    public static String startPointTimeFormat(long seconds) {
        long s = Math.max(0, seconds);
        // Examples: 3725 s gives h=1, m=2, sec=5, shown as "1:02:05"; 125 s gives "02:05".
        long h = s / 3600, m = s % 3600 / 60, sec = s % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, sec)
                : String.format(Locale.CHINA, "%02d:%02d", m, sec);
    }

    /** 剩余时间（秒）→ "x小时y分钟"，不足一分钟按一分钟 */
    public static String getRetainTime(int seconds) {
        // Adding 59 before dividing rounds up. 61 s gives 2 minutes; 3600 s gives 60 minutes,
        // shown as "1小时"; 3660 s gives "1小时1分钟". Zero or negative input still shows 1 minute.
        int minutes = Math.max(1, (seconds + 59) / 60);
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes % 60 == 0 ? minutes / 60 + "小时" : minutes / 60 + "小时" + minutes % 60 + "分钟";
    }
}
