/*
 * It has the same fields as BigBillOrder, but no defaults, so every argument must be passed.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.bean

data class BigBillPayStatusBean(
  var amount: String?,
  var create_time: String?,
  var id: String?,
  var pay_type: Int,
  var pay_type_text: String?,
  var status: Int,
  var status_text: String?,
  var update_time: String?,)
