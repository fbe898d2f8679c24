/*
 * Immutable holder of eight nullable fields, each defaulting to null, so any combination may be
 * absent.
 */
package com.talnetra.common.model.bean

data class ChargeAdBean
constructor(
    val title: String? = null,
    val materialContent: String? = null,
    val h5: String? = null,
    val link: String? = null,
    val miniAppType: Int? = null,
    val miniAppId: String? = null,
    val miniAppUrl: String? = null,
    val nativePage:Int?=null
)
