/*
 * Shows one row per license type returned by the repository, each with its review status, and
 * routes a tap on a row to the matching page. Rows are looked up lazily from the layout and start
 * hidden. Every onResume reloads the status list, hides all rows again, then shows and rebinds
 * only the types in the response. A tap carries the type, the parsed status and the raw status
 * code into openLicense, which picks the vehicle page, the review result page or a license page
 * opened in the mode derived from the raw code.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.net.ApiException
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.AuthCertificateLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthDriverLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthIdentityCardActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthPageMode
import com.talnetra.qiangshengdriver.mvp.authentication.AuthResultActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthTransportLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitRepository
import com.talnetra.qiangshengdriver.mvp.authentication.vehicle.AuthVehicleActivity
import kotlinx.coroutines.launch

/**
 * 认证信息：各证件的认证状态。点击进入对应证件页（按状态只读 / 补录），
 * 审核中或未通过的进入审核结果页，行驶证进入车辆管理。
 */
class AuthInfoActivity : BaseActivity() {

    /**
     * Created on first use, which is the first status load.
     */
    private val repository by lazy { AuthRecruitRepository() }

    /**
     * Built on first access with findViewById, so it must not be touched before the layout is
     * inflated; the first touch is in saveData. Each value is the row view with its title already
     * set.
     */
    private val items by lazy {
        mapOf(
            AuthLicenseType.IDENTITY to Pair(R.id.itemAuthInfoId, R.string.auth_identity_card_info),
            AuthLicenseType.DRIVER to Pair(R.id.itemAuthInfoDriver, R.string.auth_driver_license_info),
            AuthLicenseType.DRIVERING to Pair(R.id.itemAuthInfoDrivering, R.string.auth_drivering_license_info),
            AuthLicenseType.CERTIFICATE to Pair(R.id.itemAuthInfoCertificate, R.string.auth_certificate_license_info),
            AuthLicenseType.TRANSPORT to Pair(R.id.itemAuthInfoTransport, R.string.auth_transport_license_info)
        ).mapValues { (_, ids) -> findViewById<AuthInfoItemView>(ids.first).apply { setTitle(getString(ids.second)) } }
    }

    override fun layoutRes() = R.layout.activity_auth_info

    override fun saveData(savedInstanceState: Bundle?) {
        (findViewById<View>(R.id.toolbarAuth) as? CustomToolBar)?.apply {
            setCenterText(R.string.auth_info_title)
            setLeftIconClickListener { onBackPressed() }
        }
        // 状态回来之前不展示
        findViewById<View>(R.id.llAuthInfoItems).visibility = View.INVISIBLE
        // Rows stay gone until a response names their type.
        items.values.forEach { it.visibility = View.GONE }
    }

    override fun onResume() {
        super.onResume()
        // 从证件页返回后状态可能已变
        loadStatus()
    }

    private fun loadStatus() {
        showProgressDialog(R.string.loading)
        // The coroutine is tied to the activity lifecycle. The dialog is closed in finally after
        // both success and failure.
        lifecycleScope.launch {
            try {
                val list = repository.licenseStatus()
                // Hiding everything first means that a type dropped from a newer response does not
                // keep its old row visible.
                items.values.forEach { it.visibility = View.GONE }
                list.forEach { bean ->
                    val type = AuthLicenseType.values().firstOrNull { it.value == bean.licenseType } ?: return@forEach
                    val item = items[type] ?: return@forEach
                    val status = AuthLicenseStatus.from(bean.licenseStatus)
                    item.visibility = View.VISIBLE
                    item.setStatus(status)
                    // The listener captures this response's values, so a tap uses the status that
                    // is shown, not a fresh one.
                    item.setOnClickListener { openLicense(type, status, bean.licenseStatus) }
                }
                // Shown only after a successful load. If the first load fails, the container stays
                // invisible and only the toast appears.
                findViewById<View>(R.id.llAuthInfoItems).visibility = View.VISIBLE
            } catch (e: Exception) {
                // Uses the ApiException message when it is not blank. Any other exception, or a
                // blank message, gets the generic failure text.
                showToast((e as? ApiException)?.message?.takeIf { it.isNotBlank() } ?: getString(R.string.auth_request_failed))
            } finally {
                dismissProgressDialog()
            }
        }
    }

    private fun openLicense(type: AuthLicenseType, status: AuthLicenseStatus, licenseStatus: Int?) {
        // The vehicle license always opens vehicle management, whatever its status.
        if (type == AuthLicenseType.DRIVERING) {
            AuthVehicleActivity.start(this)
            return
        }
        // A license under review or rejected goes to the result page before any mode is worked
        // out.
        if (status == AuthLicenseStatus.IN_REVIEW || status == AuthLicenseStatus.REVIEW_FAILED) {
            AuthResultActivity.startForLicense(this, type)
            return
        }
        // The mode comes from the raw code, not from the parsed status.
        val mode = AuthPageMode.fromLicenseStatus(licenseStatus)
        // TRANSPORT falls into the last branch, along with any type not matched above.
        when (type) {
            AuthLicenseType.IDENTITY -> AuthIdentityCardActivity.start(this, mode)
            AuthLicenseType.DRIVER -> AuthDriverLicenseActivity.start(this, mode)
            AuthLicenseType.CERTIFICATE -> AuthCertificateLicenseActivity.start(this, mode)
            else -> AuthTransportLicenseActivity.start(this, mode)
        }
    }

    companion object {
        /**
         * Opens the page without extras; the status is loaded on resume.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthInfoActivity::class.java))
        }
    }
}
