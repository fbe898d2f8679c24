package com.talnetra.qiangshengdriver.mvp.charge

/**
 * 加载更多优惠券的错误回调, 忽略异常
 */
internal val loadMoreCouponListOnError: suspend (Exception) -> Unit = {

}
