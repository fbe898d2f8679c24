package com.talnetra.qiangshengdriver.mvp.dsbridge

/**
 * DWebView 异步 JS 方法的回调：complete 把结果交回页面的回调函数
 */
interface CompletionHandler<T> {
    fun complete(retValue: T?)
}
