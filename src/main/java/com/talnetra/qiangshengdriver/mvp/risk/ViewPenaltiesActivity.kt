/*
 * Activity screen for a penalty's details, shown with R.layout.activity_view_penalties and
 * ViewPenaltiesViewModel. Its setup runs in initView rather than saveData: it looks up the toolbar
 * and two bottom buttons and attaches click handlers through noQuickClick. setData looks up the
 * seven detail TextViews by id and writes text into them.
 */
package com.talnetra.qiangshengdriver.mvp.risk

import android.os.Bundle
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.noQuickClick
import com.talnetra.qiangshengdriver.R

class ViewPenaltiesActivity : BaseVmActivity<ViewPenaltiesViewModel>() {
    override fun viewModelClass(): Class<ViewPenaltiesViewModel> {
        return ViewPenaltiesViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_view_penalties
    }

    /**
     * Nothing is restored from savedInstanceState; all view setup happens in initView.
     */
    override fun saveData(savedInstanceState: Bundle?) {}

    override fun initView() {
        // The base implementation runs first, so whatever BaseVmActivity does in initView comes
        // before these lookups.
        super.initView()
        val titleBar = findViewById<CustomToolBar>(R.id.toolbar)
        val confirmBtn = findViewById<MaterialButton>(R.id.btn_view_penalties_bottom_confirm)
        val sendBtn = findViewById<MaterialButton>(R.id.btn_view_penalties_bottom_send)

        // The handler is attached to the toolbar view itself, unlike RiskRecordsActivity, which
        // uses setLeftIconClickListener.
        titleBar.noQuickClick {
            ActivityHelper.finish()
        }
        confirmBtn.noQuickClick {
        }
        sendBtn.noQuickClick {
        }
    }

    /**
     * Each detail field is looked up by its tv_view_penalties id, from 11 to 71 in steps of ten,
     * and given an empty string.
     */
    private fun setData() {
        val tvTime = findViewById<TextView>(R.id.tv_view_penalties11)
        tvTime.text = ""
        val tvArea = findViewById<TextView>(R.id.tv_view_penalties21)
        tvArea.text = ""
        val tvLate = findViewById<TextView>(R.id.tv_view_penalties31)
        tvLate.text = ""
        val tvWorkType = findViewById<TextView>(R.id.tv_view_penalties41)
        tvWorkType.text = ""
        val tvBelong = findViewById<TextView>(R.id.tv_view_penalties51)
        tvBelong.text = ""
        val tvDate = findViewById<TextView>(R.id.tv_view_penalties61)
        tvDate.text = ""
        val tvLoss = findViewById<TextView>(R.id.tv_view_penalties71)
        tvLoss.text = ""
    }
}
