package com.talnetra.qiangshengdriver.mvp.charge

/**
 * 获取站点状态的错误回调, 忽略异常
 */
internal val getNearByStationConditionOnError: suspend (Exception) -> Unit = {

}
