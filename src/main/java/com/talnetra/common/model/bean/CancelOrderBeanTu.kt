/*
 * Cancellation result with a nullable flag, a time string and optional penalty details.
 */
package com.talnetra.common.model.bean

data class CancelOrderBeanTu(
        var flag: Boolean?,
        var time: String?,
        var penalty_info: PenaltyInfoBean?)
