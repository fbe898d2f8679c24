package com.talnetra.common.model.requestbody

/**
 * pageCode页面编码
 * deviceTypeCode设备类型
 * businessTypeCode 业务类型
 * spaceCode 页面位置
 */
data class AdRequestData(
    var deviceTypeCode: Int = 1,
    var businessTypeCode: Int = 0,
    var pageCode: String?,
    var spaceCode: String?
)
