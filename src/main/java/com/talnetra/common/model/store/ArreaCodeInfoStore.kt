/*
 * Keeps one ReservationBean in a memory cache and persists it as Gson JSON in shared preferences,
 * so it outlives the process. Reads check memory first and fall back to the stored JSON; writes
 * and clears update both places.
 */
package com.talnetra.common.model.store

import com.google.gson.Gson
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.core.clearSpValue
import com.talnetra.common.common.core.getSpValue
import com.talnetra.common.common.core.putSpValue
import com.talnetra.common.model.bean.ReservationBean

object ArreaCodeInfoStore {

    private var arreaCode: ReservationBean? = null
    private const val SP_ADDRESS_DATA = "sp_address_data"
    private const val KEY_ADDRESS = "keyAddress"

    private val mGson by lazy { Gson() }

    fun getArreaCodeInfo(): ReservationBean? {
        // The memory cache wins; the stored JSON is parsed only when the cache is empty, and the
        // parsed result is then cached.
        if (arreaCode != null) return arreaCode!!
        val dataJson =
            getSpValue(SP_ADDRESS_DATA, BaseApplication.instance, KEY_ADDRESS, "")
        // An empty string is the default when nothing is stored, so this returns null.
        return if (dataJson.isNotEmpty()) {
            arreaCode = mGson.fromJson(dataJson, ReservationBean::class.java)
            arreaCode!!
        } else {
            null
        }
    }

    fun setArreaCodeInfo(arreaCode: ReservationBean) {
        this.arreaCode = arreaCode
        // Setting both places means the next read returns this object without parsing.
        putSpValue(SP_ADDRESS_DATA, BaseApplication.instance, KEY_ADDRESS, mGson.toJson(arreaCode))
    }

    fun clearArreaCodeInfo() {
        clearSpValue(SP_ADDRESS_DATA, BaseApplication.instance)
        arreaCode = null
    }

}
