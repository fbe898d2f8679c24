/*
 * Describes one nearby charging station with its prices, fast and slow pile counts, and activity
 * tags.
 */
package com.talnetra.common.model.bean

data class QuickNearByStationInfoBean(
    var card_name:String?,//优惠劵
    var discount_price:Double,//优惠总价
    var distance:Double,//距离
    var fast_free_count:Int,//快充空桩数
    var fast_total_count:Int,//快充总桩数
    var id:Int,//站点ID
    var lat:String?,
    var lng:String?,
    var price:Double = 0.0,//充电单价
    var remark:String?,//站点描述
    var slow_free_count:Int,//慢充空桩数
    var slow_total_count:Int,//慢充总桩数
    var station_name:String?,//站点名字
    var tag_list:MutableList<QuickNearByStationTag>?//活动标签
){
    /**
     * Each flag is true only when the matching total count is above zero; free counts play no
     * part, so 0 free of 4 still gives true.
     */
    val isQuickStatinContsShow:Boolean get() = fast_total_count > 0
    val isSlowStatinContsShow:Boolean get() = slow_total_count > 0
}
