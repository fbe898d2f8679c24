/*
 * Rounds money amounts to cents, as text or as a double.
 */
package com.talnetra.lib_common.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额保留两位小数（四舍五入）。
 */
public class AmtUtils {

    /** 如 12.5 → "12.50" */
    public static String double2Point2S(double amt) {
        // valueOf works from the shortest decimal text, so 2.675 rounds to 2.68; NaN or infinity
        // throws NumberFormatException.
        return BigDecimal.valueOf(amt).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 如 12.345 → 12.35 */
    public static double double2Point2D(double amt) {
        return BigDecimal.valueOf(amt).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
