/*
 * Screen that shows a distribution QR code fetched through DistributionIncentivesViewModel.
 * saveData sets up the toolbar and the button, then calls queryDisQrContent. observe reacts to the
 * view model's qrCodeData by drawing the code or an error state, and to loadingStatus by showing
 * or dismissing a progress dialog. The main button opens DistributionIncentivesListActivity.
 */
package com.talnetra.qiangshengdriver.mvp.distribution

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.DisetrbutionIncentivesCodeBean
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.lib_common.app.utils.QrcodeUtils
import com.talnetra.qiangshengdriver.R

/**
 * 分销二维码
 */
class DistributionIncentivesCodeActivity :
    BaseVmActivity<DistributionIncentivesViewModel>() {


    companion object {
        fun start() {
            ActivityHelper.start(DistributionIncentivesCodeActivity::class.java)
        }
    }

    override fun layoutRes(): Int {
       return R.layout.activity_distribution_incentives_code
    }

    override fun viewModelClass(): Class<DistributionIncentivesViewModel> {
        return DistributionIncentivesViewModel::class.java
    }

    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
        // Called after initWidgets, so the toolbar and button are wired before the query starts.
        mViewModel.queryDisQrContent()
    }

    private fun initWidgets() {
        findViewById<CustomToolBar>(R.id.toolbarDisTributionCode).setLeftIconClickListener {
            // Taps that FastClickUtils reports as too quick are ignored before the activity is
            // finished.
            if (FastClickUtils.isFastClick()) {
                return@setLeftIconClickListener
            }
            ActivityHelper.finish(DistributionIncentivesCodeActivity::class.java)
        }
        findViewById<MaterialButton>(R.id.btn_disTribution_code).noQuickClick {
            //二维码跳转页面分销商品列表
            DistributionIncentivesListActivity.start()
        }
    }

    override fun observe() {
        // Keeps whatever observers the base class registers.
        super.observe()
        mViewModel.qrCodeData.observe(this, Observer<DisetrbutionIncentivesCodeBean> { disTribution ->
            if (disTribution.dis_qr_content.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_disTribution_code_error).show(true)
                findViewById<TextView>(R.id.tv_disTribution_title).text =
                    getString(R.string.zanwufenxiaoshangpin)
            } else {
                // In this branch the content is non-empty, so the elvis fallback only satisfies
                // the non-null parameter type. The error image is hidden again below, so a later
                // valid value clears an earlier error state.
                findViewById<ImageView>(R.id.iv_disTribution_code).setImageBitmap(
                    QrcodeUtils.createQRCode(
                        disTribution.dis_qr_content ?: "", null
                    )
                )
                findViewById<ImageView>(R.id.iv_disTribution_code_error).show(false)
                findViewById<TextView>(R.id.tv_disTribution_title).text =
                    getString(R.string.saomaqianwangxiadan)
            }

        })
        mViewModel.loadingStatus.observe(this, Observer { loadingStatus ->
            if (loadingStatus) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        })

    }


}
