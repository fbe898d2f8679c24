package com.talnetra.qiangshengdriver.mvp.erp

/**
 * 网页（ERP）取当前位置时返回的 JSON
 */
data class ErpCurrentlocationBean(val latitude: Double, val longitude: Double)
