package com.talnetra.common.ext

/** 非 null、非空白才算有内容 */
fun String?.contentHasValue(): Boolean = !isNullOrBlank()

@JvmName("contentHasValueOf")
fun contentHasValue(content: String?): Boolean = content.contentHasValue()

/** 手机号中间四位打码：138****5678，不足 7 位原样返回 */
fun String?.starPhone(): String {
    if (this == null) return ""
    if (length < 7) return this
    return replaceRange(3, 7, "****")
}

@JvmName("starPhoneOf")
fun starPhone(phone: String?): String = phone.starPhone()

/** 姓名只留第一个字：张** */
fun String?.starName(): String {
    if (isNullOrEmpty()) return ""
    return take(1) + "*".repeat(length - 1)
}

@JvmName("starNameOf")
fun starName(name: String?): String = name.starName()
