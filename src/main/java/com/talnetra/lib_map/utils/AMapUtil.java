/*
 * Turns metres and seconds into short Chinese display strings, each built from a number part and a
 * unit part that switch at the same threshold, plus one coordinate conversion.
 */
package com.talnetra.lib_map.utils;

import com.amap.api.maps.model.LatLng;

import java.util.Locale;

/**
 * 距离、时间的友好显示和坐标转换
 */
public class AMapUtil {

    // 距离：1公里以内按米，其余按公里保留一位小数
    public static String getFriendlyLength(int lenMeter) {
        return getFriendlyLengthNo(lenMeter) + getFriendlyLengthlast(lenMeter);
    }

    public static String getFriendlyLengthNo(int lenMeter) {
        // Below 1000 this is whole metres with negatives clamped to 0. Otherwise it is kilometres
        // with one decimal, e.g. 2340 gives 2.3.
        return lenMeter < 1000 ? String.valueOf(Math.max(lenMeter, 0)) : String.format(Locale.CHINA, "%.1f", lenMeter / 1000f);
    }

    public static String getFriendlyLengthlast(int lenMeter) {
        return lenMeter < 1000 ? "米" : "公里";
    }

    // 时间（秒）：1小时以内按分钟（不足1分钟算1分钟），其余按“x小时y分钟”
    public static String getFriendlyTime(int second) {
        if (second < 3600) return getFriendlyTimeNo(second) + getFriendlyTimeEnd(second);
        // Integer division truncates leftover seconds: 5430 s gives 1小时30分钟, and 7200 s gives just
        // 2小时 since zero minutes are dropped.
        int minute = second % 3600 / 60;
        return second / 3600 + "小时" + (minute > 0 ? minute + "分钟" : "");
    }

    public static String getFriendlyTimeNo(int second) {
        // Minutes round up with a floor of 1: 61 s gives 2, and 0 s gives 1.
        return second < 3600 ? String.valueOf(Math.max(1, (second + 59) / 60)) : String.format(Locale.CHINA, "%.1f", second / 3600f);
    }

    public static String getFriendlyTimeEnd(int second) {
        return second < 3600 ? "分钟" : "小时";
    }

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标
     */
    public static LatLng GCJ2BD(LatLng gcj) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = gcj.longitude, y = gcj.latitude;
        // Works in polar form, nudging radius and angle by small terms, then returns to Cartesian
        // form with fixed offsets. LatLng takes latitude first, so the sine term leads.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
