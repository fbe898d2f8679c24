package com.talnetra.qiangshengdriver.mvp.bigbill.bean

/**
 * 大额记账详情的子项元素
 */

data class BigBillDetailInfoItem (
    var item_name: String?,//名称
    var money: String?,//金额
    var isSplitLine:Boolean=false//是否有分隔线
)
