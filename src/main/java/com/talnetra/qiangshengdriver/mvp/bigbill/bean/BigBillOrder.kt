/*
 * An order linked to a bill, where pay_type and status default to -1 and the other fields to null.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.bean

data class BigBillOrder(
  var amount: String? = null,
  var create_time: String? = null,
  var id: String? = null,
  var pay_type: Int = -1,
  var pay_type_text: String? = null,
  var status: Int = -1,
  var status_text: String? = null,
  var update_time: String? = null,
)
