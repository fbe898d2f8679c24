/*
 * Lets the driver choose a join type (1 or 2), stores it in the shared AuthRecruitCache, and then
 * records a recruit link id before opening AuthIdentityCardActivity. The id comes from one of two
 * paths: scanning a recruit code, or skipping with id 0. Scanning may first need the camera
 * permission, which continues in onRequestPermissionsResult, and the scan result arrives in
 * onActivityResult. Both channel buttons do nothing until a type is chosen, and initView clears
 * the cache so each visit starts fresh.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talnetra.common.ext.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitCache
import com.talnetra.qiangshengdriver.mvp.scan.ScanActivity

class AuthJoinTypeActivity : BaseAuthActivity() {

    private val cardTaxi by lazy { findViewById<View>(R.id.flAuthTypeTaxi) }
    private val cardOnline by lazy { findViewById<View>(R.id.flAuthTypeOnline) }
    private val checkTaxi by lazy { findViewById<ImageView>(R.id.ivAuthTypeTaxiCheck) }
    private val checkOnline by lazy { findViewById<ImageView>(R.id.ivAuthTypeOnlineCheck) }

    override fun initView() {
        // This must run before renderSelection below, so the first render shows the cleared cache
        // and not choices left over from an earlier attempt.
        AuthRecruitCache.clear()
        cardTaxi.setOnClickListener { selectType(1) }
        cardOnline.setOnClickListener { selectType(2) }
        findViewById<View>(R.id.btnAuthChannelHas).setOnClickListener { onChannelHasClick() }
        findViewById<View>(R.id.btnAuthChannelNone).setOnClickListener { onChannelNoneClick() }
        renderSelection()
    }

    private fun onChannelHasClick() {
        if (!ensureJoinTypeSelected()) return
        // If the camera is already allowed, the scan opens at once. Otherwise the flow carries on
        // in onRequestPermissionsResult once the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ScanActivity.startForRecruit(this, REQUEST_CODE_SCAN)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA_PERMISSION
            )
        }
    }

    private fun onChannelNoneClick() {
        if (!ensureJoinTypeSelected()) return
        // Id 0 means no recruit channel. It is also the fallback when a scan returns no id, so
        // both paths give the next step the same value.
        AuthRecruitCache.recruitLinkId = RECRUIT_LINK_ID_NONE
        goNextStep()
    }

    private fun ensureJoinTypeSelected(): Boolean {
        // 0 means nothing is chosen yet, because selectType only ever writes 1 or 2.
        if (AuthRecruitCache.driverType == 0) {
            showToast(R.string.auth_select_join_type_first)
            return false
        }
        return true
    }

    private fun goNextStep() {
        AuthIdentityCardActivity.start(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                // grantResults can be empty if the permission dialog was interrupted, so it is
                // checked before reading index 0.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ScanActivity.startForRecruit(this, REQUEST_CODE_SCAN)
                } else {
                    showToast(R.string.auth_permission_denied)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A cancelled scan, or any other result code, falls through: the driver stays here and
            // the cache is unchanged.
            requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK -> {
                // Both a null Intent and a missing extra give 0. For example, an OK result with no
                // data still moves on with id 0.
                AuthRecruitCache.recruitLinkId =
                    data?.getIntExtra("RESULT_RECRUIT_LINK_ID", RECRUIT_LINK_ID_NONE) ?: RECRUIT_LINK_ID_NONE
                goNextStep()
            }
        }
    }

    private fun selectType(type: Int) {
        // The cache is written before rendering, so renderSelection and isNextEnabled read the new
        // type.
        AuthRecruitCache.driverType = type
        renderSelection()
        refreshNextEnabled()
    }

    // 1 = 出租车, 2 = 网约车
    private fun renderSelection() {
        // With driverType 0, both cards are unselected and both show the uncheck icon.
        val taxiSelected = AuthRecruitCache.driverType == 1
        val onlineSelected = AuthRecruitCache.driverType == 2
        cardTaxi.isSelected = taxiSelected
        cardOnline.isSelected = onlineSelected
        checkTaxi.setImageResource(if (taxiSelected) R.drawable.ic_register_check1 else R.drawable.ic_register_uncheck)
        checkOnline.setImageResource(if (onlineSelected) R.drawable.ic_register_check2 else R.drawable.ic_register_uncheck)
    }

    /**
     * True once either type has been picked.
     */
    override fun isNextEnabled(): Boolean = AuthRecruitCache.driverType != 0

    override fun layoutRes(): Int = R.layout.activity_auth_join_type

    override fun titleRes(): Int = R.string.auth_register_driver

    companion object {
        private const val RECRUIT_LINK_ID_NONE = 0
        /**
         * The scan and permission codes differ, so onActivityResult and onRequestPermissionsResult
         * can tell their own callbacks apart.
         */
        private const val REQUEST_CODE_SCAN = 2592
        private const val REQUEST_CODE_CAMERA_PERMISSION = 2593

        fun start(context: Context) {
            context.startActivity(Intent(context, AuthJoinTypeActivity::class.java))
        }
    }
}
