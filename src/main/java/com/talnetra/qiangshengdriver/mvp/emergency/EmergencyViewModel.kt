/*
 * Exposes the one-tap alarm to the screen by passing the repository call to the base class's
 * launch helper.
 */
package com.talnetra.qiangshengdriver.mvp.emergency

import com.talnetra.common.base.BaseViewModel

class EmergencyViewModel : BaseViewModel() {

    private val repository by lazy { EmergencyRepository() }

    /**
     * 一键报警
     */
    fun oneClickAlarm() {
        launch({ repository.oneClickAlarm() }, {

        })
    }
}
