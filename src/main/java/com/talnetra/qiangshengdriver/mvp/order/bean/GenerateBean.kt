/*
 * Holds one nullable phone string, which stays null until set.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

/**
 * 隐私号：拨打乘客时生成的中间号
 */
class GenerateBean {
    var phone: String? = null
}
