/*
 * Holds driver scores, two flags and a target URL, all defaulting to zero, false or empty.
 */
package com.talnetra.common.model.bean

data class CoreDriverConfigBean (
    val baseScore:Int=0,
    val businessScore:Int=0,
    //是否是核心司机
    val isCoreDriver:Boolean=false,
    // 当开放核心司机标签,isDisplay的值为true,否则为false
    val isDisplay:Boolean=false,
    val targetUrl:String="",
    val totalWeightedScore:Int=0
)
