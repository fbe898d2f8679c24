/*
 * Holds a mutable penalty time window with its inner entries.
 */
package com.talnetra.common.model.bean

data class PenaltyConfigBean(var startTime: String?, var endTime: String?, var innerList: MutableList<InnerListBean>?) {
    /**
     * A null end prints as "null", e.g. "08:00-null".
     */
    fun getTimeRange(): String {
        return "$startTime-$endTime"
    }

    // 调用方也用属性写法读取
    val timeRange: String @JvmName("timeRangeProp") get() = getTimeRange()
}
