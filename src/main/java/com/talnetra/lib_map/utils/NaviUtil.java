/*
 * Splits metre distances into number and unit. Below 1000 it shows whole metres with negatives
 * shown as 0, and from 1000 it shows kilometres with one decimal, so 999 gives 999米 and 1000 gives
 * 1.0公里.
 */
package com.talnetra.lib_map.utils;

import java.util.Locale;

/**
 * 导航距离显示：formatKMM 数值，formatKMS 单位，formatKM 数值加单位
 */
public class NaviUtil {

    public static String formatKM(int meter) {
        return formatKMM(meter) + formatKMS(meter);
    }

    public static String formatKMM(int meter) {
        return meter < 1000 ? String.valueOf(Math.max(meter, 0)) : String.format(Locale.CHINA, "%.1f", meter / 1000f);
    }

    public static String formatKMS(int meter) {
        return meter < 1000 ? "米" : "公里";
    }
}
