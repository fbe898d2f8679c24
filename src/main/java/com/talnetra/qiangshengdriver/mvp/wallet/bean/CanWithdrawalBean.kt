package com.talnetra.qiangshengdriver.mvp.wallet.bean

/**
 * When flag is false, withdrawal is not allowed. The message may be null.
 */
data class CanWithdrawalBean(
    //是否能提现  true:可提现  false：不可提现
    var flag: Boolean,
    //提示文字
    var message: String? = null


)
