/*
 * Holds a payment order as mutable, mostly nullable strings plus an integer result_type and two
 * optional responses defaulting to null. The zero-amount check exists as a function and as a
 * property whose JVM getter is renamed so both signatures coexist.
 */
package com.talnetra.common.model.bean

data class ShanDePayOrderBean(
    var id: String?,
    var version: String?,
    var mer_no: String?,
    var mer_key: String?,
    var mer_order_no: String?,
    var create_time:String?,
    var expire_time:String?,
    var order_amt:String?,
    var notify_url:String?,
    var return_url:String?,
    var create_ip:String?,
    var goods_name:String?,
    var store_id:String?,
    var product_code:String?,
    var clear_cycle:String?,
    var pay_extra:String?,
    var accsplit_flag:String?,
    var jump_scheme:String?,
    var sign_type:String?,
    var sign:String?,
    var result_type:Int,
    var order_flow_id:String?,
    var wechat_pay_resp:WechatPayResp? = null,
    var ali_pay_resp:AliPayResp? = null
    ) {

    // 是否为0元订单
    fun isZeroYuanOrder():Boolean{
        // Only result_type 1 counts; any other value returns false.
        return result_type == 1
    }

    // 调用方也用属性写法读取
    val isZeroYuanOrder: Boolean @JvmName("isZeroYuanOrderProp") get() = isZeroYuanOrder()
}
