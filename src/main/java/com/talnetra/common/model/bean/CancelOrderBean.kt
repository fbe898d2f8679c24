/*
 * Order cancellation result with a nullable success flag and a nullable message.
 */
package com.talnetra.common.model.bean

data class CancelOrderBean(
        var flag: Boolean?,
        var message: String?
)
