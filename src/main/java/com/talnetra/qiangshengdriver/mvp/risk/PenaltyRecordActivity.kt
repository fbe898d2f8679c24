/*
 * Activity screen that pairs PenaltyRecordViewModel with R.layout.activity_penalty_record and
 * routes widget setup from saveData into initWidgets.
 */
package com.talnetra.qiangshengdriver.mvp.risk

import android.os.Bundle
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.qiangshengdriver.R

class PenaltyRecordActivity : BaseVmActivity<PenaltyRecordViewModel>() {
    override fun viewModelClass(): Class<PenaltyRecordViewModel> {
        return PenaltyRecordViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_penalty_record
    }

    override fun saveData(savedInstanceState: Bundle?) {
        // Widget setup lives in initWidgets, so it runs each time the base class calls saveData.
        initWidgets()
    }
    private fun initWidgets() {
    }
}
