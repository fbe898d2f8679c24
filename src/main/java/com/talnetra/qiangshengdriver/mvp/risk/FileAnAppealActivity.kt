/*
 * Activity screen that pairs FileAnAppealViewModel with R.layout.activity_file_an_appeal through
 * BaseVmActivity's hooks for the view model class and layout.
 */
package com.talnetra.qiangshengdriver.mvp.risk

import android.os.Bundle
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.qiangshengdriver.R

class FileAnAppealActivity : BaseVmActivity<FileAnAppealViewModel>() {
    override fun viewModelClass(): Class<FileAnAppealViewModel> {
        return FileAnAppealViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_file_an_appeal
    }

    /**
     * Reads nothing from savedInstanceState, so the screen restores no state of its own.
     */
    override fun saveData(savedInstanceState: Bundle?) {
    }

}
