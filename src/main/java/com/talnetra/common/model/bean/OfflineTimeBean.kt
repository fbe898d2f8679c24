/*
 * Groups five integer settings, each defaulting to 0, so a caller can leave out any of them.
 */
package com.talnetra.common.model.bean

data class OfflineTimeBean(
        val offlineMax:Int =0,
        val offlineAlarm:Int =0,
        val loginTakeOrdersCD:Int =0,
        val emptyTakeOrdersCD:Int =0,
        val modelSwitchLeftNum:Int =0
)
