package com.talnetra.qiangshengdriver.mvp.authentication.picker

/** 日期选择范围方向：`PAST` 向过去扩展，`FUTURE` 向未来扩展 */
enum class AuthDateRange {
    /**
     * Both directions include today; only the far end moves 60 years.
     */
    PAST, FUTURE
}
