/*
 * Carries one recognized car number, nullable but defaulting when omitted.
 */
package com.talnetra.common.model.bean

data class RecognizeCarNumberBean(

    // 识别的车牌号
    val car_no: String? = ""
)
