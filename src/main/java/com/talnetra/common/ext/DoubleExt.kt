/*
 * Formats with exactly two decimals using DecimalFormat's default rounding, so 3.456 becomes 3.46.
 */
package com.talnetra.common.ext

import java.text.DecimalFormat

/**
 * 保留两位小数
 */
fun Double.amt2(): String {
    val df = DecimalFormat("0.00")
    return df.format(this)
}
