/*
 * Shows a completion screen inside the BaseAuthActivity frame, supplying its layout and title
 * through overrides and wiring one button that returns to MainActivity. The companion start
 * launches it from any Context.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity

class AuthChangeCarSuccessActivity : BaseAuthActivity() {
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,AuthChangeCarSuccessActivity::class.java))
        }
    }

    override fun initView() {
        getToolbar()?.setLeftIcon(-1)
        findViewById<TextView>(R.id.btnAuthBackToMain).setOnClickListener {
            // finish() drops this screen once MainActivity is started, so Back from there does not
            // land here again.
            ActivityHelper.start(MainActivity::class.java)
            finish()
        }
    }

    override fun layoutRes(): Int = R.layout.activity_auth_change_car_success

    override fun titleRes(): Int = R.string.auth_exchange_car

}
