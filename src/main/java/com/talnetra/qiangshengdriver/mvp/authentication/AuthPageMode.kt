/*
 * AuthPageMode describes how an auth page was opened and is passed between pages as the enum name
 * in an Intent extra. It can also be derived from a license status.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.content.Intent

/**
 * 认证相关页面的模式。
 */
enum class AuthPageMode {
    REGISTER,
    NO_INPUT,
    MODIFY,
    READ_ONLY;

    /** 页面是否来源于已认证信息。 */
    val isFromAuthInfo: Boolean get() = this != REGISTER

    /** 是否需要加载认证详情。 */
    val needLoadDetail: Boolean get() = this == MODIFY || this == READ_ONLY

    companion object {
        private const val EXTRA_PAGE_MODE = "auth_page_mode"

        fun putTo(intent: Intent, mode: AuthPageMode): Intent =
            intent.putExtra(EXTRA_PAGE_MODE, mode.name)

        /**
         * A null intent, a missing extra or an unknown name all give REGISTER. For example, "EDIT"
         * makes valueOf throw, runCatching turns that into null, and the elvis operator supplies
         * REGISTER.
         */
        fun from(intent: Intent?): AuthPageMode =
            intent?.getStringExtra(EXTRA_PAGE_MODE)
                ?.let { runCatching { valueOf(it) }.getOrNull() }
                ?: REGISTER

        /**
         * 根据资格证状态推算页面模式。
         *
         * - `1` → [READ_ONLY]。
         * - 其他（含 `null`）→ [NO_INPUT]。
         */
        fun fromLicenseStatus(licenseStatus: Int?): AuthPageMode = when (licenseStatus) {
            1 -> READ_ONLY
            else -> NO_INPUT
        }
    }
}
