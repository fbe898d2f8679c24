/*
 * Holds curr_time as a Long and grab_time_max as an Int, both defaulting to zero.
 */
package com.talnetra.common.model.bean

data class QueryTimeRangBean(
    var curr_time: Long = 0,
    var grab_time_max: Int = 0
)
