/*
 * Turns a second count into text for hours, minutes and seconds, using the suffixes 时, 分 and 秒.
 */
package com.talnetra.common.common.helper

/**
 * Description : 时间帮助类
 */
object TimeFormatHelper {

    /**
     * 时间格式化
     * 目前格式为 1时20分30秒
     */
    fun secondFormat(second: Long): String {
        val builder = StringBuilder()
        //获取小时
        val hour = second / (3600)
        //获取分钟数
        val min = (second % (3600)) / (60)
        //获取秒
        val s2 = (second % (3600)) % (60)

        if (hour > 0) {
            builder.append("$hour" + "时")
        }
        // Zero hours or minutes are skipped but seconds always print: 3605 gives "1时5秒", and 0
        // gives "0秒".
        if (min > 0) {
            builder.append("$min" + "分")
        }
        builder.append("$s2" + "秒")
        return builder.toString()

    }

}
