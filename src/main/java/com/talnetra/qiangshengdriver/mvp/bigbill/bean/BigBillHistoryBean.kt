package com.talnetra.qiangshengdriver.mvp.bigbill.bean

/**
 * 历史记账
 */

data class BigBillHistoryBean (
    var amount: String,//支付金额，单位元
    var create_time: String,//创建时间
    var id: String,//id
    var pay_type: Int,//0余额，1现金，2微信
    var pay_type_text: String,
    var status: Int,//状态 0未支付 1已预约 2待支付 3 已取消 4 已结束
    var status_text: String,
    var update_time: String//更新时间
)
