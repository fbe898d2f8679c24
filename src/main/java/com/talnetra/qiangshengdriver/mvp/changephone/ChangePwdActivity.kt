/*
 * Screen for changing the password, built on the phone-change view model: layoutRes and
 * viewModelClass give BaseVmActivity its layout and view model class, and startActivity opens it
 * through ActivityHelper with no arguments.
 */
package com.talnetra.qiangshengdriver.mvp.changephone

import android.os.Bundle
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.qiangshengdriver.R

class ChangePwdActivity : BaseVmActivity<ChangePhoneViewModel>() {
    companion object {
        fun startActivity() {
            ActivityHelper.start(ChangePwdActivity::class.java)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_change_password
    }

    override fun viewModelClass(): Class<ChangePhoneViewModel> {
        return ChangePhoneViewModel::class.java
    }

    /**
     * Nothing is read from savedInstanceState, and a null bundle needs no handling.
     */
    override fun saveData(savedInstanceState: Bundle?) {

    }

}
