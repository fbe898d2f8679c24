/*
 * Rescales display metrics so that the screen's shorter side spans 360 dp. Each call overwrites
 * the application's metrics and the given Activity's metrics, so it must run for every Activity
 * that should be affected. The first call records the original density and scaled density. It also
 * registers a ComponentCallbacks that refreshes the scaled value when the font size setting
 * changes.
 */
package com.talnetra.lib_common.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * 屏幕适配：按设计稿宽 360dp 改写 Application 和 Activity 的 density，字体缩放随系统设置。
 */
public class DensityScreenUtils {

    private static final float DESIGN_WIDTH_DP = 360f;
    /**
     * Zero means not yet recorded, so the original values are captured once, before any overwrite.
     */
    private static float sNonCompatDensity;
    private static float sNonCompatScaledDensity;

    public static void setDensity(final Application application, Activity activity) {
        final DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        if (sNonCompatDensity == 0) {
            sNonCompatDensity = appMetrics.density;
            sNonCompatScaledDensity = appMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@NonNull Configuration newConfig) {
                    if (newConfig.fontScale > 0) {
                        sNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // 横屏时仍以短边为宽
        int width = Math.min(appMetrics.widthPixels, appMetrics.heightPixels);
        float targetDensity = width / DESIGN_WIDTH_DP;
        // This keeps the user's font scale. Example: a 1440 px short side with original density
        // 3.5 and scaledDensity 3.85 (ratio 1.1) gives targetDensity 4.0 and targetScaledDensity
        // 4.4.
        float targetScaledDensity = targetDensity * (sNonCompatScaledDensity / sNonCompatDensity);
        // densityDpi follows 160 dpi per density unit, so a density of 4.0 becomes 640.
        int targetDensityDpi = (int) (160 * targetDensity);
        apply(appMetrics, targetDensity, targetScaledDensity, targetDensityDpi);
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
