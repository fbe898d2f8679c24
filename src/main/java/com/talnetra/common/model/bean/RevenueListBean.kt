/*
 * Holds one day's revenue record and turns it into a completion status for display. The status
 * name, color and drawable each branch on isCompleted and read resources through the application
 * instance.
 */
package com.talnetra.common.model.bean

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.talnetra.common.R
import com.talnetra.common.base.BaseApplication

data class RevenueListBean(var day: String?, var assign_time_completed: Int?, var order_count_completed: Int?) {

    /**
     * Returns day, or an empty string when day is null.
     */
    fun getDay1(): String {
        return day?: ""
    }

    fun isCompleted(): Boolean {
        // Both flags must equal exactly 1. A null, 0 or any other value counts as not completed
        // and selects the red color and "no" drawable.
        return assign_time_completed != null && order_count_completed != null &&
                 assign_time_completed == 1 && order_count_completed == 1
    }

    val statusName: String
        get() = BaseApplication.instance.getString(if (isCompleted()) R.string.yiwancheng else R.string.weiwancheng)

    val statusColor: Int
        get() = ResourcesCompat.getColor(BaseApplication.instance.resources, if (isCompleted()) R.color.driveLine1 else R.color.textColorRedSecond, null)

    val statusDrawable: Drawable?
        get() = ResourcesCompat.getDrawable(BaseApplication.instance.resources, if (isCompleted()) R.drawable.common_ic_mini_revenue_yes else R.drawable.common_ic_mini_revenue_no, null)

}
