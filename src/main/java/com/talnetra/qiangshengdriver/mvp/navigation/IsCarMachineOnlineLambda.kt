/*
 * Boolean supplier that reads SettingsStore.carMachineOnline again on every call, never caching
 * it.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import com.talnetra.common.model.store.SettingsStore

private object IsCarMachineOnlineLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return SettingsStore.carMachineOnline
    }
}
