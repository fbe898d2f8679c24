/*
 * Activity screen that shows R.layout.activity_risk_records with RiskRecordsViewModel. When the
 * base class calls saveData, it finds the layout's toolbar and makes its left icon close the
 * screen.
 */
package com.talnetra.qiangshengdriver.mvp.risk

import android.os.Bundle
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.qiangshengdriver.R

class RiskRecordsActivity : BaseVmActivity<RiskRecordsViewModel>() {
    override fun viewModelClass(): Class<RiskRecordsViewModel> {
        return RiskRecordsViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_risk_records
    }

    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
    }

    private fun initWidgets() {
        // The layout must contain a CustomToolBar with id toolbar. A null result from findViewById
        // fails at once when assigned to this non-null type.
        val rlToolbar: CustomToolBar = findViewById(R.id.toolbar)
        // Closing goes through ActivityHelper.finish() rather than this activity's own finish().
        rlToolbar.setLeftIconClickListener {
            ActivityHelper.finish()
        }

    }
}
