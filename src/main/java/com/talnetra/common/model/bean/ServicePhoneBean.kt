package com.talnetra.common.model.bean

/**
 * @description: 客服专线
 */
data class ServicePhoneBean (
    var name: String?, var phone: String?
)
