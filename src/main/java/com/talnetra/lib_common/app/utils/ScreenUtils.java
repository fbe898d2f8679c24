/*
 * Lets Java callers reach the Kotlin INSTANCE singleton without Kotlin syntax, passing the
 * context's current DisplayMetrics as the second argument.
 */
package com.talnetra.lib_common.app.utils;

import android.content.Context;

/**
 * 旧包名下的屏幕尺寸，实际由 com.talnetra.common.utils.ScreenUtils 计算。
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return com.talnetra.common.utils.ScreenUtils.INSTANCE.getScreenWidth(context, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        return com.talnetra.common.utils.ScreenUtils.INSTANCE.getScreenHeight(context, context.getResources().getDisplayMetrics());
    }
}
