/*
 * Tracks the maximum and current change counts, both starting at 0 when not given.
 */
package com.talnetra.common.model.bean

data class LastChangeTimesBean(
    var max_times: Int = 0, /*最大改签次数*/
    var current_times: Int = 0
)
