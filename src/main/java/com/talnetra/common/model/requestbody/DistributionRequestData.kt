/*
 * Carries a page number, page size and start and end time strings as request data.
 */
package com.talnetra.common.model.requestbody

data class DistributionRequestData(var pageNum: Int,
                                   var pageSize: Int,
                                   var endTime: String,
                                   var startTime: String)
