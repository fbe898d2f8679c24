/*
 * Lazy singleton: get() hands out the one instance, which the custom getter of instance builds on
 * its first read.
 */
package com.talnetra.lib_map

import android.content.Context

class AmapNaviHelper {


    private constructor()

    companion object {
        private var instance: AmapNaviHelper? = null
            get() {
                if (field == null) {
                    field = AmapNaviHelper()
                }
                return field
            }

        @Synchronized
        fun get(): AmapNaviHelper {
            // The !! never fails here, because the getter above fills the field before returning
            // it.
            return instance!!
        }
    }

    fun showRouteActivity(context: Context) {

    }
}
