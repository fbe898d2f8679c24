/*
 * Holds a license type and its review status, each null when absent.
 */
package com.talnetra.common.model.bean

data class LicenseStatusBean(
    val licenseType: Int? = null,
    val licenseStatus: Int? = null   // 审核状态
)
