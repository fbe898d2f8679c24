/*
 * Carries the nullable url and amount that getSmartQrCode passes to the view.
 */
package com.talnetra.qiangshengdriver.mvp.yangzhao.bean

data class SmartCodeInfoBean (
        var url: String?,
        var amount: String?)
