package com.talnetra.common.ext

/** 整数等其它数字类型也保留两位小数 */
fun Number.amt2(): String = toDouble().amt2()

/** 取消弹窗等处以函数形式调用 */
@JvmName("amt2Of")
fun amt2(value: Number): String = value.amt2()
