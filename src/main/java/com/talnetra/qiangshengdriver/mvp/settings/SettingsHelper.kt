/*
 * Keeps the vehicle's settings in memory, seeded once from the JSON string in SettingsStore, and
 * writes each update back there. setCarNoData merges an incoming bean into the cached one so the
 * driver's selections of order types and paid channels survive a refresh. The getters read those
 * lists from the cache.
 */
package com.talnetra.qiangshengdriver.mvp.settings

import com.talnetra.common.ext.GSON
import com.talnetra.common.model.bean.AvaOperationTypesBean
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.PaidChannelsBean
import com.talnetra.common.model.store.SettingsStore

object SettingsHelper {

    /**
     * Read only when the object is first initialised; a blank stored string leaves the cache null.
     */
    private var carInfoData: CarNoBean? = SettingsStore.carNoData.let {
        if (it.isBlank()) {
            null
        } else {
            GSON.fromJson(it, CarNoBean::class.java)
        }
    }

    fun setCarNoData(bean: CarNoBean?) {
        // With nothing cached, the incoming bean is taken as it is, including null.
        if (carInfoData == null) {
            carInfoData = bean
        } else {
            // Otherwise the cached bean stays and only its two lists are replaced, so the incoming
            // bean's other fields are dropped.
            val currentOrderTypes = carInfoData?.ava_operation_types
            val currentOrderChannels = carInfoData?.paidChannels

            val newOrderTypes = bean?.ava_operation_types
            val newOrderChannels = bean?.paidChannels

            // Carry the previous selection state over to the new lists
            currentOrderChannels?.forEach { currentItem ->
                newOrderChannels?.forEach { newItem ->
                    if (currentItem.channel == newItem.channel) {
                        // Matching is by channel, e.g. cached A selected plus incoming A and B
                        // gives incoming A selected, while B keeps its own value.
                        newItem.isSelected = currentItem.isSelected
                    }
                }
            }
            currentOrderTypes?.forEach { currentItem ->
                newOrderTypes?.forEach { newItem ->
                    if (currentItem.operationTypeCode == newItem.operationTypeCode) {
                        newItem.isSelected = currentItem.isSelected
                    }
                }
            }

            // A null bean sets both lists to null.
            carInfoData?.ava_operation_types = newOrderTypes
            carInfoData?.paid_channels = newOrderChannels
        }
        // Runs in both branches.
        SettingsStore.setCarNoData(carInfoData)
    }

    fun getOrderTypes(): List<AvaOperationTypesBean>? {
        return carInfoData?.ava_operation_types
    }

    fun getOrderChannels(): List<PaidChannelsBean>? {
        return carInfoData?.paidChannels
    }
}
