package com.talnetra.common.ext

/** 与 Float.dpToPx() 相同，写成函数调用的形式 */
fun dpToPx(dp: Float): Float = com.talnetra.common.utils.dpToPx(dp)
