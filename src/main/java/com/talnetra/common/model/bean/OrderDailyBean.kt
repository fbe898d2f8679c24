/*
 * Holds untyped date and status display values with a status log list.
 */
package com.talnetra.common.model.bean

data class OrderDailyBean(
        val  date_display: Any,
        val  status_display: Any,
        val  status_log :List<StatusLog>
)
