/*
 * Shows the driver's current vehicle and its audit progress, and routes a bottom action button to
 * the next certification screen. Each resume fetches the record from the repository off the main
 * thread, caches it in carInfo and hands it to render. render chooses what is visible from the
 * audit status code, and the button label also follows that code. The click handler later reads
 * the cached record to pick a destination, so routing always matches the last successful load.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.vehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.net.ApiException
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.AuthDriveringLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthPageMode
import com.talnetra.qiangshengdriver.mvp.authentication.AuthResultActivity
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthVehicleActivity : BaseActivity() {

    /**
     * Audit status codes read from RecruitInfoBean.auditStatus; a null status is treated as
     * STATUS_FIRST_REGISTER in both render and onActionClick.
     */
    private val STATUS_FIRST_REGISTER = -1
    private val STATUS_NEED_HANDLE = -2
    private val STATUS_NOT_AUDIT = 0
    private val STATUS_IN_REVIEW = 1
    private val STATUS_PASSED = 2
    private val STATUS_REJECTED = 3

    private val repository by lazy { AuthRecruitRepository() }
    /**
     * Last successfully loaded record; a failed load leaves the previous value in place, and null
     * before any load makes the button behave as a first registration.
     */
    private var carInfo: RecruitInfoBean? = null

    private val tvType by lazy { findViewById<TextView>(R.id.tvAuthVehicleType) }
    private val tvCarNo by lazy { findViewById<TextView>(R.id.tvAuthVehicleCarNo) }
    private val tvPending by lazy { findViewById<TextView>(R.id.tvAuthVehiclePending) }
    private val ivPassed by lazy { findViewById<ImageView>(R.id.ivAuthVehiclePassed) }
    private val ivPhoto by lazy { findViewById<ImageView>(R.id.ivAuthVehiclePhoto) }
    private val auditGroup by lazy { findViewById<LinearLayout>(R.id.llAuthVehicleAuditGroup) }
    private val stepContainer by lazy { findViewById<LinearLayout>(R.id.llAuthVehicleSteps) }
    private val ivAuditState by lazy { findViewById<ImageView>(R.id.ivAuthVehicleAuditState) }
    /**
     * Declared nullable and touched only through safe calls, so layouts without this id are
     * tolerated.
     */
    private val bottomBar: View? by lazy { findViewById(R.id.flAuthBottomBar) }
    private val btnAction by lazy { findViewById<TextView>(R.id.btnAuthNext) }

    override fun layoutRes() = R.layout.activity_auth_vehicle

    /**
     * Wires the toolbar, history link and action button; the bottom bar starts hidden until render
     * decides its visibility from real data.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        (findViewById<View>(R.id.toolbarAuth) as? CustomToolBar)?.apply {
            setCenterText(R.string.auth_vehicle_management)
            setLeftIconClickListener { onBackPressed() }
        }
        findViewById<TextView>(R.id.tvAuthVehicleHistory).setOnClickListener {
            AuthVehicleHistoryActivity.start(this)
        }
        btnAction.isEnabled = true
        btnAction.setOnClickListener { onActionClick() }
        bottomBar?.visibility = View.GONE
    }

    /**
     * Reloading on every resume refreshes the status after returning from the licence or result
     * screens.
     */
    override fun onResume() {
        super.onResume()
        loadCarInfo()
    }

    /**
     * The progress dialog is dismissed in finally, so it closes on success, API errors and any
     * other exception alike.
     */
    private fun loadCarInfo() {
        showProgressDialog(R.string.loading)
        lifecycleScope.launch {
            try {
                val info = withContext(Dispatchers.IO) { repository.currentCarInfo() }
                carInfo = info
                render(info)
            } catch (e: Exception) {
                // A blank ApiException message, or any non-ApiException error, falls back to the
                // generic request-failed string.
                this@AuthVehicleActivity.showToast(
                    (e as? ApiException)?.message?.ifBlank { getString(R.string.auth_request_failed) }
                        ?: getString(R.string.auth_request_failed)
                )
            } finally {
                dismissProgressDialog()
            }
        }
    }

    private fun render(info: RecruitInfoBean) {
        val status = info.auditStatus ?: STATUS_FIRST_REGISTER
        // A blank or null brand yields empty text; brand "A" with a null colour yields "A()".
        tvType.text = info.brand?.takeIf { it.isNotBlank() }?.let { "$it(${info.carColor.orEmpty()})" }.orEmpty()
        tvCarNo.text = info.carNumber.orEmpty()
        tvPending.visibility = if (status == STATUS_NOT_AUDIT || status == STATUS_IN_REVIEW || status == STATUS_REJECTED) View.VISIBLE else View.GONE
        ivPassed.visibility = if (status == STATUS_PASSED) View.VISIBLE else View.GONE
        Glide.with(this).load(info.carFrontUrl.orEmpty()).into(ivPhoto)
        // Statuses 0, 1 and 3 show the pending label and the audit step list; status 2 shows only
        // the passed badge.
        val showAudit = status == STATUS_NOT_AUDIT || status == STATUS_IN_REVIEW || status == STATUS_REJECTED
        auditGroup.visibility = if (showAudit) View.VISIBLE else View.GONE
        if (showAudit) renderAuditRecords(info, status)
        // The bar is shown for -2, -1, 2 and 3 and hidden for 0, 1 or any other code; e.g. status
        // 3 shows the bar with the re-commit label.
        bottomBar?.visibility = if (status == STATUS_NEED_HANDLE || status == STATUS_FIRST_REGISTER || status == STATUS_PASSED || status == STATUS_REJECTED) View.VISIBLE else View.GONE
        btnAction.setText(actionTextRes(status))
    }

    /**
     * Clears old rows first because this runs on every resume; rows are added newest first:
     * rejection (only for 3), waiting, then submission.
     */
    private fun renderAuditRecords(info: RecruitInfoBean, status: Int) {
        stepContainer.removeAllViews()
        ivAuditState.setImageResource(if (status == STATUS_REJECTED) R.drawable.ic_user_submit_fail else R.drawable.ic_user_submit_watting)
        if (status == STATUS_REJECTED) {
            addStep(getString(R.string.auth_vehicle_review_failed), info.auditTime, info.rejectReason, R.color.auth_danger)
        }
        addStep(getString(R.string.auth_vehicle_watting_review))
        addStep(getString(R.string.auth_vehicle_submit_review), info.submitTime)
    }

    /**
     * The time and reason rows are hidden when their value is null or blank, so the waiting step
     * shows only its title.
     */
    private fun addStep(title: String, time: String? = null, reason: String? = null, titleColorRes: Int = R.color.auth_text_common) {
        val item = LayoutInflater.from(this).inflate(R.layout.item_auth_vehicle_step, stepContainer, false)
        item.findViewById<TextView>(R.id.tvAuthStepTitle).apply {
            text = title
            setTextColor(ContextCompat.getColor(this@AuthVehicleActivity, titleColorRes))
        }
        item.findViewById<TextView>(R.id.tvAuthStepTime).apply {
            if (time.isNullOrBlank()) visibility = View.GONE else {
                visibility = View.VISIBLE
                text = time
            }
        }
        item.findViewById<TextView>(R.id.tvAuthStepReason).apply {
            if (reason.isNullOrBlank()) visibility = View.GONE else {
                visibility = View.VISIBLE
                text = getString(R.string.auth_vehicle_reason) + reason
            }
        }
        stepContainer.addView(item)
    }

    /**
     * Status 1 and any unlisted code open the result screen with 1; -2, -1 and 0 open licence
     * entry in NO_INPUT mode, while 2 and 3 open it in MODIFY mode.
     */
    private fun onActionClick() {
        when (carInfo?.auditStatus ?: STATUS_FIRST_REGISTER) {
            STATUS_NEED_HANDLE, STATUS_FIRST_REGISTER, STATUS_NOT_AUDIT -> AuthDriveringLicenseActivity.start(this, true, AuthPageMode.NO_INPUT)
            STATUS_PASSED, STATUS_REJECTED -> AuthDriveringLicenseActivity.start(this, true, AuthPageMode.MODIFY)
            else -> AuthResultActivity.start(this, 1)
        }
    }

    /**
     * Any status other than 2 or 3, including -1 and -2, gets the bind-car label.
     */
    private fun actionTextRes(status: Int) = when (status) {
        STATUS_PASSED -> R.string.auth_vehicle_exchange_car
        STATUS_REJECTED -> R.string.auth_vehicle_re_commit
        else -> R.string.auth_vehicle_bind_car
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthVehicleActivity::class.java))
        }
    }
}
