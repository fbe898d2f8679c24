package com.talnetra.qiangshengdriver.mvp.charge

/**
 * 获取订单状态的错误回调, 忽略异常
 */
internal val getOrderStatusOnError: suspend (Exception) -> Unit = {

}
