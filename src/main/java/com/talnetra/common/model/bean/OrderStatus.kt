/*
 * Carries an order's status record as a parcelable data class whose fields default to empty
 * strings or zero, with status defaulting to "0". Three checks compare the status string with
 * fixed codes, and one parses it as a number.
 */
package com.talnetra.common.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStatus(
        var cancel_reason: String = "",
        var channel: String = "",
        var create_time: String = "",
        var id: Int = 0,
        var is_already_take_order_by_driver: String = "",
        var order_id: String = "",
        var pay_type: String = "",
        var remark: String = "",
        var status: String = "0",
        var status_msg: String = "",
        var timestamp: String = "",
        var update_time: String = "") : Parcelable {

    fun isWattingPassenger(): Boolean {
        return "110".equals(status)
    }

    fun isGetPassenger(): Boolean {
        var isGet = false
        // The comparison is numeric, so "250" passes and "110" fails; a non-numeric status throws
        // NumberFormatException.
        isGet = Integer.parseInt(status) >= 200
        return isGet

    }

    fun isSendPay(): Boolean {
        return "300".equals(status) || "400".equals(status)
    }

    fun isSendPaied(): Boolean {
        return "400".equals(status)
    }

    // 调用方也用属性写法读取
    val isSendPaied: Boolean @JvmName("isSendPaiedProp") get() = isSendPaied()
}
