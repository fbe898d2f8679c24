package com.talnetra.common.model.bean

data class PenaltyConfigBean(var startTime: String?, var endTime: String?, var innerList: MutableList<InnerListBean>?) {
    /**
     * Null times print as "null", e.g. "08:00-null" when endTime is null.
     */
    fun getTimeRange(): String {
        return "$startTime-$endTime"
    }
}
