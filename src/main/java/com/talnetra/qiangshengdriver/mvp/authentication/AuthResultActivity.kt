/*
 * Shows the outcome of a driver recruitment audit: an in-review state, or a rejected state with
 * per-document reason cards and a resubmit button. Three companion entry points set the intent
 * extras. They are a plain status, a register flow that reads the cached register result, and a
 * single license type that also fetches that license's detail. saveData settles auditStatus before
 * calling super.saveData and renders once right away. loadLicenseDetail may later overwrite the
 * status, retitle the toolbar and render again. Resubmitting opens the matching edit screen and
 * finishes this one.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitCache
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthLicenseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 认证结果页。按 auditStatus 展示：1 审核中 / 3 驳回。
 */
class AuthResultActivity : BaseAuthActivity() {

    private val tvStatus: TextView by lazy { findViewById(R.id.tvAuthResultStatus) }
    private val tvDesc: TextView by lazy { findViewById(R.id.tvAuthResultDesc) }
    private val btnModify: TextView by lazy { findViewById(R.id.btnAuthResultModify) }
    private val reasonContainer: LinearLayout by lazy { findViewById(R.id.llAuthResultReasons) }

    /**
     * Starts as in review, is overwritten in saveData and loadLicenseDetail, and is read by both
     * titleRes and renderStatus.
     */
    private var auditStatus: Int = STATUS_IN_REVIEW

    /** 按单个证件展示时的证件类型 */
    private val licenseType: Int
        get() = intent.getIntExtra(EXTRA_LICENSE_TYPE, 0)

    /**
     * Read from the intent on each access; only startForRegister sets it to true.
     */
    private val fromRegister: Boolean
        get() = intent.getBooleanExtra(EXTRA_FROM_REGISTER, false)

    override fun layoutRes(): Int = R.layout.activity_auth_result

    /**
     * Depends on auditStatus, so loadLicenseDetail calls it again after the fetched status
     * replaces the current one.
     */
    override fun titleRes(): Int = if (auditStatus == STATUS_REJECTED) R.string.auth_review_result else R.string.auth_in_review

    override fun saveData(savedInstanceState: Bundle?) {
        // Example: startForRegister puts no status extra, so this yields 1; if the cached register
        // result has auditStatus 3, the next two lines switch the page to rejected.
        auditStatus = intent.getIntExtra(EXTRA_STATUS, STATUS_IN_REVIEW)
        val register = if (fromRegister) AuthRecruitCache.registerResult else null
        register?.auditStatus?.let { auditStatus = it }
        super.saveData(savedInstanceState)
        // Reasons come only from the register result; the other flows render without cards at
        // first.
        val reasons = register?.let { registerRejectReasons(it) }
        renderStatus(reasons ?: emptyList())
        // 拉取该证件详情，按其审核状态 / 驳回原因单条渲染
        if (licenseType > 0) {
            loadLicenseDetail()
        }
    }

    /** 注册接口返回体中各证件的驳回原因（accept == 0 才展示） */
    private fun registerRejectReasons(bean: RecruitInfoBean): List<Pair<Int, String>> {
        // A document adds a pair only when its accept flag is exactly 0, and a null reason becomes
        // an empty string. For example, idCardAccept 0 with every other flag 1 gives one card
        // titled with the identity string.
        return listOf(
            if (bean.idCardAccept == 0) R.string.auth_identity_info_no_pass to bean.idCardNotAcceptReason else null,
            if (bean.driverLicenseAccept == 0) R.string.auth_driver_info_no_pass to bean.driverLicenseNotAcceptReason else null,
            if (bean.drivingLicenseAccept == 0) R.string.auth_drivering_info_no_pass to bean.drivingLicenseNotAcceptReason else null,
            if (bean.onlineDriverLicenseAccept == 0) R.string.auth_certificate_info_no_pass to bean.onlineDriverLicenseNotAcceptReason else null,
            if (bean.onlineTransportLicenseAccept == 0) R.string.auth_transport_info_no_pass to bean.onlineTransportLicenseNotAcceptReason else null
        ).filterNotNull().map { it.first to (it.second ?: "") }
    }

    /** 拉取该证件详情，按其审核状态 / 驳回原因渲染 */
    private fun loadLicenseDetail() {
        launchAuthRequest {
            // A type with no branch here yields null, which ends the coroutine and leaves the
            // first render in place.
            val detail = withContext(Dispatchers.IO) {
                when (licenseType) {
                    AuthLicenseType.IDENTITY.value -> recruitRepository.idCardDetail()
                    AuthLicenseType.DRIVER.value -> recruitRepository.driverLicenseDetail()
                    AuthLicenseType.CERTIFICATE.value -> recruitRepository.qualificationLicenseDetail()
                    AuthLicenseType.TRANSPORT.value -> recruitRepository.transportLicenseDetail()
                    else -> null
                }
            } ?: return@launchAuthRequest
            // The toolbar is retitled only when the detail carries a status.
            detail.auditStatus?.let {
                auditStatus = it
                getToolbar()?.setCenterText(titleRes())
            }
            // Prefers the type-specific non-blank rejection reason. Otherwise it falls back to the
            // generic reason, but only when accept is false and that reason is not blank.
            val reason = licenseRejectReason(detail) ?: detail.reason?.takeIf {
                detail.accept == false && !it.isBlank()
            }
            // Even a found reason is dropped by renderStatus unless the status is 3.
            renderStatus(reason?.let { listOf(licenseTitleRes() to it) } ?: emptyList())
        }
    }

    /** 按 licenseType 取该证件的驳回原因 */
    private fun licenseRejectReason(bean: RecruitInfoBean): String? {
        // Any type without its own branch, including CERTIFICATE, reads the online driver license
        // reason; a blank result becomes null.
        return when (licenseType) {
            AuthLicenseType.IDENTITY.value -> bean.idCardNotAcceptReason
            AuthLicenseType.DRIVER.value -> bean.driverLicenseNotAcceptReason
            AuthLicenseType.DRIVERING.value -> bean.drivingLicenseNotAcceptReason
            AuthLicenseType.TRANSPORT.value -> bean.onlineTransportLicenseNotAcceptReason
            else -> bean.onlineDriverLicenseNotAcceptReason
        }?.takeIf { it.isNotBlank() }
    }

    /** 驳回 reason 卡片标题 */
    private fun licenseTitleRes(): Int = when (licenseType) {
        AuthLicenseType.IDENTITY.value -> R.string.auth_identity_info_no_pass
        AuthLicenseType.DRIVER.value -> R.string.auth_driver_info_no_pass
        AuthLicenseType.DRIVERING.value -> R.string.auth_drivering_info_no_pass
        AuthLicenseType.TRANSPORT.value -> R.string.auth_transport_info_no_pass
        else -> R.string.auth_certificate_info_no_pass
    }

    /** 渲染审核状态 + 按状态切换「重新提交」与驳回原因 */
    private fun renderStatus(reasons: List<Pair<Int, String>>) {
        // Only 3 counts as rejected; any other status renders as in review.
        val rejected = auditStatus == STATUS_REJECTED
        tvStatus.setText(if (rejected) R.string.auth_review_failed else R.string.auth_in_review)
        tvStatus.setTextColor(
            ContextCompat.getColor(this, if (rejected) R.color.auth_danger else R.color.auth_text_primary)
        )
        tvDesc.setText(if (rejected) R.string.auth_review_failed_dis else R.string.auth_in_review_result_dis)
        btnModify.visibility = if (rejected) View.VISIBLE else View.GONE
        // Setting the listener on each render replaces the earlier one, so a click follows the
        // latest flags.
        btnModify.setOnClickListener { goModify() }
        // Cards are shown only while rejected.
        renderReasons(if (rejected) reasons else emptyList())
    }

    /** 审核失败点「重新提交」回该证件修改页；注册走步骤流 */
    private fun goModify() {
        // The register flow resubmits through the step sequence instead of a single edit screen.
        if (fromRegister) {
            goModifyRegister()
            finish()
            return
        }
        // Known types open their edit screen in MODIFY mode; any other type opens the identity
        // screen without a mode.
        when (licenseType) {
            AuthLicenseType.IDENTITY.value -> AuthIdentityCardActivity.start(this, AuthPageMode.MODIFY)
            AuthLicenseType.DRIVER.value -> AuthDriverLicenseActivity.start(this, AuthPageMode.MODIFY)
            AuthLicenseType.CERTIFICATE.value -> AuthCertificateLicenseActivity.start(this, AuthPageMode.MODIFY)
            AuthLicenseType.TRANSPORT.value -> AuthTransportLicenseActivity.start(this, AuthPageMode.MODIFY)
            else -> AuthIdentityCardActivity.start(this)
        }
        finish()
    }

    /** 注册：跳到第一个被驳回（accept == 0）的证件组去重填；其它情况从身份证开始 */
    private fun goModifyRegister() {
        val register = AuthRecruitCache.registerResult
        // The first rejected document wins, in the fixed order identity, driver, driving,
        // certificate, transport. A missing cache or no rejection opens the identity screen.
        when {
            register?.idCardAccept == 0 -> AuthIdentityCardActivity.start(this)
            register?.driverLicenseAccept == 0 -> AuthDriverLicenseActivity.start(this)
            register?.drivingLicenseAccept == 0 -> AuthDriveringLicenseActivity.start(this)
            register?.onlineDriverLicenseAccept == 0 -> AuthCertificateLicenseActivity.start(this)
            register?.onlineTransportLicenseAccept == 0 -> AuthTransportLicenseActivity.start(this)
            else -> AuthIdentityCardActivity.start(this)
        }
    }

    private fun renderReasons(reasons: List<Pair<Int, String>>) {
        // Clearing first makes the second render from loadLicenseDetail replace the cards rather
        // than append to them.
        reasonContainer.removeAllViews()
        reasons.forEach { (titleRes, reason) ->
            val item = LayoutInflater.from(this).inflate(R.layout.item_auth_result_reason, reasonContainer, false)
            item.findViewById<TextView>(R.id.tvAuthResultTitle).setText(titleRes)
            item.findViewById<TextView>(R.id.tvAuthResultReason).setText(reason)
            reasonContainer.addView(item)
        }
    }

    companion object {
        private const val EXTRA_STATUS = "audit_status"
        private const val EXTRA_FROM_REGISTER = "from_register"
        private const val EXTRA_LICENSE_TYPE = "license_type"
        /**
         * Status values compared in renderStatus and titleRes; only these two are handled.
         */
        const val STATUS_IN_REVIEW = 1
        const val STATUS_REJECTED = 3

        fun start(context: Context, status: Int) {
            context.startActivity(Intent(context, AuthResultActivity::class.java).apply {
                putExtra(EXTRA_STATUS, status)
            })
        }

        /**
         * Passes no status, so the status comes from the cached register result or defaults to in
         * review.
         */
        fun startForRegister(context: Context) {
            context.startActivity(Intent(context, AuthResultActivity::class.java).apply {
                putExtra(EXTRA_FROM_REGISTER, true)
            })
        }

        /** 按单个证件的审核结果单条渲染 */
        fun startForLicense(context: Context, licenseType: AuthLicenseType) {
            context.startActivity(Intent(context, AuthResultActivity::class.java).apply {
                // Shows in review until the fetched detail supplies the real status.
                putExtra(EXTRA_STATUS, STATUS_IN_REVIEW)
                putExtra(EXTRA_LICENSE_TYPE, licenseType.value)
            })
        }
    }
}
