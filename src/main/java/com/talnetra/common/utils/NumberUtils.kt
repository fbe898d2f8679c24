package com.talnetra.common.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtils {

    /** 保留一位小数（四舍五入），整数时不带小数：12.345 -> "12.3"，3.0 -> "3" */
    @JvmStatic
    fun formatNumber(number: Double): String =
        DecimalFormat("0.#").apply { roundingMode = RoundingMode.HALF_UP }.format(number)
}
