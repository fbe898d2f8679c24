package com.talnetra.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 预约时间选择器的滚轮数据
 */
object CalenderUtils {

    private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * 从 currTime（毫秒，0 表示现在）那天起共 passDays + 1 天，每项 "yyyy-MM-dd 周X"（前 10 位是日期）
     */
    @JvmStatic
    fun getPaseDays(passDays: Int, currTime: Long): List<String> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val calendar = Calendar.getInstance()
        if (currTime > 0) calendar.timeInMillis = currTime
        return (0..maxOf(passDays, 0)).map {
            val item = format.format(calendar.time) + " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            item
        }
    }

    /** "00" .. "23" */
    @JvmStatic
    fun getHoursList(): List<String> = (0..23).map { "%02d".format(it) }

    /** "00" .. "59" */
    @JvmStatic
    fun getMinList(): List<String> = (0..59).map { "%02d".format(it) }
}
