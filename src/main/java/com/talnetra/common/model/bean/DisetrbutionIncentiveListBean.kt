package com.talnetra.common.model.bean

import com.talnetra.common.ext.amt2

/**
 * 分销奖励明细一条：isAddFee 为收入（+），否则为扣减（-）
 */
data class DisetrbutionIncentiveListBean(
    var merchandise_name: String? = null,
    var amt: Double = 0.0,
    var reward_type: String? = null,
    var time: String? = null,
    var isAddFee: Boolean = true,
) {
    fun getmerchandiseName(): String = merchandise_name ?: ""

    /** 带正负号、两位小数 */
    fun getamtStr(): String = (if (isAddFee) "+" else "-") + amt.amt2()

    fun getrewardType(): String = reward_type ?: ""
}
