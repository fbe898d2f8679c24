/*
 * A popup attached to an anchor view; tapping its only row opens ScanActivity and dismisses the
 * popup.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.AttachPopupView
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.scan.ScanActivity

class ChoiseTypePop(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {

        return R.layout.item_choise_type_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R.id.clItemChoiseType).setOnClickListener {
            ScanActivity.start()
            dismiss()
        }
    }

}
