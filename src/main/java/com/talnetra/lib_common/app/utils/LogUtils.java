/*
 * Thin wrapper over android.util.Log that drops every message while the public isDebug flag is
 * false. String.valueOf turns a null message into "null" instead of failing.
 */
package com.talnetra.lib_common.app.utils;

import android.util.Log;

/**
 * 日志工具；isDebug 为 false 时不输出。
 */
public class LogUtils {

    private static final String TAG = "LogUtils";
    // logcat 单条上限约 4K，长日志按此长度分段
    private static final int MAX_LENGTH = 3000;

    public static boolean isDebug = true;

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    /** 超长内容分段打印 */
    public static void eLong(String tag, String msg) {
        if (!isDebug) return;
        String text = String.valueOf(msg);
        String t = tag == null || tag.isEmpty() ? TAG : tag;
        // Splits by character count. A 7000-character text prints as pieces 0–2999, 3000–5999 and
        // 6000–6999, and an empty text prints nothing.
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.e(t, text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
    }
}
