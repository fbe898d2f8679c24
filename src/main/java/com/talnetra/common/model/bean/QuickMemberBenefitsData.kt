/*
 * Holds member benefits; isVip is true only when vip_status is 1, never for null.
 */
package com.talnetra.common.model.bean

data class QuickMemberBenefitsData(var icon_infos: MutableList<IconInfosBean>?,var points:Int,var vip_expire_time:String?,var vip_status:Int? ){
    val isVip:Boolean get() = vip_status == 1
}
