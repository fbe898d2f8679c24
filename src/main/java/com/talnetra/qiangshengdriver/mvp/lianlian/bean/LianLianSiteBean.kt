/*
 * Holds start coordinates as strings and station coordinates as doubles.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian.bean

data class LianLianSiteBean(var fromLat:String,var fromLng:String,var stationLat:Double,var stationLng:Double)
