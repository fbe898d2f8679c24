package com.talnetra.common.model.bean

/**
 * 分销二维码内容，为空表示暂无分销商品
 */
data class DisetrbutionIncentivesCodeBean(var dis_qr_content: String? = null)
