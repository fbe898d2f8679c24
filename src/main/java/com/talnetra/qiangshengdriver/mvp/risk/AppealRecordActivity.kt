/*
 * Activity screen bound to AppealRecordViewModel through BaseVmActivity, overriding its hooks for
 * the view model class, layout resource and saved-state handling.
 */
package com.talnetra.qiangshengdriver.mvp.risk

import android.os.Bundle
import com.talnetra.common.base.BaseVmActivity

class AppealRecordActivity : BaseVmActivity<AppealRecordViewModel>() {

    override fun viewModelClass(): Class<AppealRecordViewModel> {
        TODO("Not yet implemented")
    }

    override fun layoutRes(): Int {
        TODO("Not yet implemented")
    }

    override fun saveData(savedInstanceState: Bundle?) {
        TODO("Not yet implemented")
    }

}
