/*
 * Parses a nullable string into a Double, returning the default instead of throwing.
 */
package com.talnetra.qiangshengdriver.mvp.extensions

fun String?.toDouble2(default: Double = 0.0): Double {
    if (this.isNullOrEmpty())
        return default
    return try {
        this.toDouble()
    } catch (e: Exception) {
        default
    }
}
