/*
 * Audit history record for a car number; every field is nullable and defaults to null.
 */
package com.talnetra.common.model.bean

data class CarInfoHistoryBean(
        var auditStatus: Int? = null,
        var auditTime: String? = null,
        var carNumber: String? = null,
        var relateCode: String? = null,
        var submitTime: String? = null,
        var type: Int? = null)
