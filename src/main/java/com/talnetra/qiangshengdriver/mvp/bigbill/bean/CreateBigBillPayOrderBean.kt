/*
 * Holds the data of a big-bill pay order as twenty nullable, mutable strings, with no parsing or
 * validation of its own.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.bean

/**
 * The constructor has no default values, so every field must be passed, though null is accepted;
 * equality and copy() compare and carry all twenty fields.
 */
data class CreateBigBillPayOrderBean(
    var id: String?,
    var version: String?,
    var mer_no: String?,
    var mer_key: String?,
    var mer_order_no: String?,
    var create_time: String?,
    var expire_time: String?,
    var order_amt: String?,
    var notify_url: String?,
    var return_url: String?,
    var create_ip: String?,
    var goods_name: String?,
    var store_id: String?,
    var product_code: String?,
    var clear_cycle: String?,
    var pay_extra: String?,
    var accsplit_flag: String?,
    var jump_scheme: String?,
    var sign_type: String?,
    var sign: String?
)
