/*
 * Wraps one uuid, which defaults to SettingsStore.qickUUID as read when the instance is
 * constructed.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.SettingsStore

data class QuickTypeOpenData(
    var uuid:String = SettingsStore.qickUUID
)
