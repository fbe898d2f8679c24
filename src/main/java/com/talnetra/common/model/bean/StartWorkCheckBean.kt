package com.talnetra.common.model.bean

// 真人识别判断bean类
data class StartWorkCheckBean(
    val alipay_verify_url: String? = "",
    val auth_type: Int = 0,
    val need_live_verify: Boolean = false,
    val out_register_no: String? = "",
    val verify_type: Int = 0
)
