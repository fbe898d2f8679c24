/*
 * Formats a distance in metres and a duration in seconds as Chinese display strings, choosing
 * units by size; both helpers are private to this file.
 */
@file:JvmName("ReservationBeanKt")

package com.talnetra.common.model.bean

private fun formatKM(d: Int): String {
    val mi = "米"
    val km = "公里"
    return when {
        d == 0 -> {
            "0$mi"
        }
        d < 100 -> {
            "$d$mi"
        }
        d in 100..999 -> {
            "$d$mi"
        }
        // Truncates to tens before converting to kilometres, e.g. 1234 becomes 1230 and shows
        // 1.23公里.
        d in 1000..9999 -> {
            (d / 10 * 10 / 1000.0).toString() + km
        }
        // Truncates to hundreds, e.g. 12345 becomes 12300 and shows 12.3公里.
        d in 10000..99999 -> {
            (d / 100 * 100 / 1000.0).toString() + km
        }
        else -> {
            ((d / 1000)).toString() + km
        }
    }
}

private fun getRetainTime(second: Int): String {
    //上车时间
    val minute: Long
    //上车时间
    val hour: Long
    //余留秒数
    val residueTime: Int
    val time = StringBuilder()

    //上车时间大于一小时
    if (second > 60 * 60) {
        // The test is strictly over an hour, so exactly 3600 falls to the minute branch as 60分钟,
        // while 3700 gives 1小时1分钟.
        hour = (second / 60 / 60).toLong()
        residueTime = second % (60 * 60)
        minute = (residueTime / 60).toLong()
        time.append(hour).append("小时")
            .append(if (minute <= 0) 1 else minute).append("分钟")
    } else if (second >= 60) {
        //上车时间大于一分钟
        minute = (second / 60).toLong()
        time.append(if (minute <= 0) 1 else minute).append("分钟")
    } else {
        time.append("1分钟")
    }
    return time.toString()
}
