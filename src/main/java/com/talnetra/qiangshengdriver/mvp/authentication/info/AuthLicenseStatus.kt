/*
 * Maps an integer license-status code to a label and a color resource, with from giving a non-null
 * status for any input.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.info

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.talnetra.qiangshengdriver.R

enum class AuthLicenseStatus(val value: Int, @StringRes val textRes: Int, @ColorRes val colorRes: Int) {

    NOT_FILLED(0, R.string.auth_info_status_not_filled, R.color.auth_text_hint),
    SUCCESS(1, R.string.auth_info_status_success, R.color.auth_status_success),
    DUE(2, R.string.auth_info_status_due, R.color.auth_danger),
    EXPIRED(3, R.string.auth_info_status_expired, R.color.auth_danger),
    IN_REVIEW(4, R.string.auth_info_status_in_review, R.color.auth_primary),
    REVIEW_FAILED(5, R.string.auth_info_status_review_failed, R.color.auth_danger);

    /** 仅「未填写」状态显示标记 */
    val showBadge: Boolean get() = this == NOT_FILLED

    companion object {
        /**
         * Linear lookup by value with a fallback: from(4) gives IN_REVIEW, while from(9) or
         * from(null) gives NOT_FILLED, so callers always have a status to render.
         */
        fun from(value: Int?): AuthLicenseStatus =
                values().firstOrNull { it.value == value } ?: NOT_FILLED
    }
}
