/*
 * Holds a position as longitude and latitude strings, with an error code.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian.bean

data class LianLianLocationBean(var longitude:String,var latitude:String,var errCode:Int)
