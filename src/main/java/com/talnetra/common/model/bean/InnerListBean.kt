/*
 * Turns a start/end minute range and a fee into display text.
 */
package com.talnetra.common.model.bean

import com.talnetra.common.ext.amt2

data class InnerListBean(var start: Int?, var end: Int?, var fee: Int?) {
    /**
     * An end of -1 means open-ended, so start 30 gives "30分钟以外"; a null start or end prints as 0.
     */
    val timeRange: String get() = if (end == null || end != -1) "${start ?: 0}-${end ?: 0}分钟" else "${start ?: 0}分钟以外"
    /**
     * The fee is divided by 100.0 before amt2 formats it, so 1250 becomes 12.5.
     */
    val changeFee: String get() = "${((fee ?: 0) / 100.0).amt2()}元"
}
