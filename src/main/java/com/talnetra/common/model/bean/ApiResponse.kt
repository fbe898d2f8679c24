/*
 * Wraps a result code, error fields and optional data, with success meaning result equals 0.
 */
package com.talnetra.common.model.bean

data class ApiResponse<T : Any?>(
    var result: Int = 0,
    var error_code: String? = null,
    var message: String? = null,
    var data: T? = null
) {
    fun isSuccessful(): Boolean {
        return result == 0
    }
}
