/*
 * Carries a server error code, message and optional raw data text as an unchecked exception for
 * top-level handling.
 */
package com.talnetra.common.model.net

/**
 * 自定义的ApiException，将服务器返回的错误码、错误信息和原始数据抛出给顶层处理
 */
class ApiException : RuntimeException {
    var code: String
    override var message: String
    var data: String? = null

    constructor(code: String, message: String, data: String? = null) {
        this.code = code
        this.message = message
        this.data = data
    }

}
