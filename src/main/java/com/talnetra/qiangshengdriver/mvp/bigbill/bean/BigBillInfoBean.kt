/*
 * Holds one driver's billing-period summary: current and next amounts and labels stored as
 * strings, plus an optional linked order. Two computed properties give those amounts without their
 * sign.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.bean

import com.talnetra.lib_common.app.utils.AmtUtils
import com.talnetra.qiangshengdriver.mvp.extensions.toDouble2
import kotlin.math.abs

data class BigBillInfoBean(
  var account_period: String? = null,
  var current_count_amount: String? = null,
  var current_month: String? = null,
  var driver_name: String? = null,
  var current_count_text: String? = null,
  var next_count_text: String? = null,
  var id_card: String? = null,
  var next_count_amount: String? = null,
  var next_month: String? = null,
  var service_no: String? = null,
  var order: BigBillOrder? = null,
) {
  val absCurrentAmount: String get() =
    AmtUtils.double2Point2S(abs(current_count_amount.toDouble2()))

  val absNextAmount: String get() =
    AmtUtils.double2Point2S(abs(next_count_amount.toDouble2()))
}
