package com.talnetra.common.model.requestbody

/**
 * 请求人脸识别传输数据
 */
data class GetVerifyTokenBean(var metainfo: String?)
