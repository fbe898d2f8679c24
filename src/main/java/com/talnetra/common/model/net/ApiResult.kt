package com.talnetra.common.model.net

/**
 * 自定义的与服务器约定的加载数据的泛型类
 *
 * @property result Int
 * @property error_code String
 * @property message String
 * @property data T
 */
data class ApiResult<T>(
    val result: Int,
    val error_code: String,
    val message: String,
    private val data: T,
    private val rawData: String? = null
) {
    /**
     * 获取实际数据对象
     */
    fun apiData(): T & Any {
        // A result of 0 means success, but data can still be null when the server sent none.
        return when (result) {
            //开发中，根据服务器约定的返回码来决定Api返回的数据是正确的还是错误的
            0 -> {
                // 接口声明可能是可空类型，调用方按非空使用；数据为空时照旧原样返回 null
                data.uncheckedCast()
            }
            else -> {
                // 40240 时携带原始数据一并抛出
                if (error_code == "40240") {
                    throw ApiException(error_code, message, rawData)
                }
                throw ApiException(error_code, message, null)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <R> Any?.uncheckedCast(): R = this as R
