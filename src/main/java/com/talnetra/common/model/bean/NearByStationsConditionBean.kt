/*
 * Carries two nullable ConditionBean lists, one for station types and one for use conditions.
 */
package com.talnetra.common.model.bean

data class NearByStationsConditionBean(
        val station_type_list: List<ConditionBean>?,
        val use_condition_list: List<ConditionBean>?
)
