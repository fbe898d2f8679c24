package com.talnetra.common.model.bean

/**
 * 微信支付请求参数
 *
 * @property app_id String? 应用ID
 * @property partner_id String? 商户号
 * @property prepay_id String? 预支付交易会话ID
 * @property package_value String? 扩展字段
 * @property noncestr String? 随机字符串
 * @property timestamp String? 时间戳
 * @property sign String? 签名
 */
data class WechatPayResp(
    val app_id: String?,
    val partner_id: String?,
    val prepay_id: String?,
    val package_value: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?,
)
