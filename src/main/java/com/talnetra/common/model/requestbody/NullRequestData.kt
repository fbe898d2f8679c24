package com.talnetra.common.model.requestbody

/**
 * 网络请求参数中没有任何值的统一请求对象
 */
class NullRequestData
