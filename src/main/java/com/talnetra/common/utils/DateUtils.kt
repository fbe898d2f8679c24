package com.talnetra.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /** 今天，yyyyMMdd 形式的数字，可直接比较先后 */
    val currentDay: Int
        @JvmName("currentDay") get() = getDateFormat(format = "yyyyMMdd").toInt()

    @JvmStatic
    fun getCurrentDay(): Int = currentDay

    /** 当前年月：yyyy-MM */
    @JvmStatic
    fun getCurrentYM(): String = getDateFormat(format = "yyyy-MM")

    /** 录音文件名用的时间，精确到毫秒 */
    @JvmStatic
    fun getRecodeFomateDate(): String = getDateFormat(format = "yyyyMMddHHmmssSSS")

    /** 按 format 格式化 time（默认当前时间） */
    @JvmStatic
    fun getDateFormat(time: Long = System.currentTimeMillis(), format: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(format, Locale.CHINA).format(Date(time))
}
