/*
 * Lets the driver photograph a car body at a 45-degree angle and its number plate, uploads each
 * photo, and has the car number recognised from both uploaded URLs. It then queries the vehicle's
 * status and, depending on the result, finishes with success, opens a confirmation screen or shows
 * the status text. A card tap sets isPlate, passes the camera-permission check and launches the
 * camera with a save file chosen from that flag; onActivityResult derives the same file from the
 * request code, previews it and uploads a compressed copy. The view model's LiveData drives
 * everything after that: each upload URL triggers tryRecognize, and a recognised number is kept in
 * carNo and enables submit. Submitting queries the status for carNo, and handleVehicleStatus
 * writes the result into SettingsStore before routing.
 */
package com.talnetra.qiangshengdriver.mvp.carinfo

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.baidu.ocr.ui.camera.CameraActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.VehicleStatusBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.ImageUtil
import com.talnetra.lib_common.app.utils.FileUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.comfirm.ConfirmCarNoActivity

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import permissions.dispatcher.PermissionRequest

class CarInfoRecognizeActivity : BaseVmActivity<CarInfoRecognizeViewModel>() {

    /**
     * Read from the launching intent, 0 when absent, and sent as a text part with every upload.
     */
    private var authType = 0
    /**
     * Tells which photo the next camera launch is for; goTakePicture uses it to pick both the
     * output file and the request code.
     */
    private var isPlate = false
    /**
     * Last recognised plate number; it stays null until recognition succeeds, so submit and the
     * success paths do nothing before then.
     */
    private var carNo: String? = null

    override fun layoutRes(): Int = R.layout.activity_car_info_recognize

    override fun viewModelClass(): Class<CarInfoRecognizeViewModel> =
        CarInfoRecognizeViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {
        authType = intent.getIntExtra(EXTRA_AUTH_TYPE, 0)
        initWidgets()
    }

    private fun initWidgets() {
        findViewById<CustomToolBar>(R.id.toolbar_car_info).setLeftIconClickListener {
            ActivityHelper.finish(CarInfoRecognizeActivity::class.java)
        }
        // 45 度拍车身照
        findViewById<CardView>(R.id.card_car_info_45).setOnClickListener {
            isPlate = false
            onTakePhotoWithPermissionCheck()
        }
        // 拍车牌照
        findViewById<CardView>(R.id.card_car_info_plate).setOnClickListener {
            isPlate = true
            onTakePhotoWithPermissionCheck()
        }
        // Stays disabled until the carNoResult observer receives a non-blank number.
        findViewById<TextView>(R.id.btn_car_info_submit).isEnabled = false
        findViewById<TextView>(R.id.btn_car_info_submit).setOnClickListener {
            // A blank or missing number is ignored instead of being sent to the status query.
            carNo?.takeIf { it.isNotBlank() }?.let { mViewModel.queryVehicleStatus(it) }
        }
    }

    override fun observe() {
        super.observe()

        mViewModel.loadingStatus.observe(this) {
            if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
        }

        // Both upload observers feed tryRecognize, so recognition starts when the second of the
        // two uploads succeeds.
        mViewModel.carPhotoUrl.observe(this) {
            if (it.isNullOrEmpty()) showToast("车身照上传失败") else tryRecognize()
        }
        mViewModel.platePhotoUrl.observe(this) {
            if (it.isNullOrEmpty()) showToast("车牌照上传失败") else tryRecognize()
        }
        mViewModel.carNoResult.observe(this) {
            if (it.isNullOrBlank()) {
                showToast("车牌识别失败，请重新拍摄")
            } else {
                carNo = it
                findViewById<TextView>(R.id.tv_car_info_plate_no).text = it
                findViewById<TextView>(R.id.btn_car_info_submit).isEnabled = true
            }
        }
        mViewModel.carNoBean.observe(this) {
            handleVehicleStatus(it)
        }
        // Only a true value ends the flow, and only once carNo has been set.
        mViewModel.confirmCar.observe(this) {
            if (it) {
                carNo?.let { no -> onWorkSuccess(no) }
            }
        }
    }

    /**
     * Reads the current value of both LiveData fields rather than the one just emitted. For
     * example, if the car photo is uploaded but the plate photo is not yet, nothing happens. A
     * later successful re-upload of either photo triggers recognition again.
     */
    private fun tryRecognize() {
        val carUrl = mViewModel.carPhotoUrl.value
        val plateUrl = mViewModel.platePhotoUrl.value
        if (!carUrl.isNullOrEmpty() && !plateUrl.isNullOrEmpty()) {
            mViewModel.recognizeCarNumber(plateUrl, carUrl)
        }
    }

    private fun handleVehicleStatus(bean: CarNoBean) {
        val userServiceCardNo = UserInfoStore.serviceCardNo
        val lastLoginServiceNo = SettingsStore.lastLoginServiceNo
        // 服务卡号变更时重置接单类型和渠道
        if ("" == lastLoginServiceNo || ("" != lastLoginServiceNo && lastLoginServiceNo != userServiceCardNo)) {
            SettingsStore.lastLoginServiceNo = userServiceCardNo
            SettingsStore.setCanGetOrdertype(null, false)
            SettingsStore.setCanGetOrderChannel(null, false)
        }
        // Pre-selects each operation type flagged authCar. While getIsFirstInterSettings() returns
        // 0, it also selects each paid channel whose car_types contains that type's code; a null
        // car_types leaves the channel unselected.
        bean.ava_operation_types?.forEach { bean2 ->
            if (bean2.authCar) {
                bean2.isSelected = true
                bean.paidChannels.forEach { paidChannelBean ->
                    if (SettingsStore.getIsFirstInterSettings() == 0) {
                        if (paidChannelBean.car_types != null && paidChannelBean.car_types!!
                                .contains(bean2.operationTypeCode)
                        ) {
                            paidChannelBean.isSelected = true
                        }
                    }
                }
            }
        }
        // The operation type falls back to 0. The selections made above are on the bean handed to
        // SettingsStore next.
        SettingsStore.operationType = bean.operation_type ?: 0
        SettingsStore.supplieCode = bean.getsupplier_code()
        SettingsStore.setCanGetOrdertype(bean, true)
        SettingsStore.setCanGetOrderChannel(bean, true)
        val vehicleStatus = bean.vehicle_status
        // Without a vehicle status nothing routes and the screen stays open. The bean's
        // auto-accept value is copied only while SettingsStore.accept is false, so an existing
        // true is kept.
        if (vehicleStatus != null) {
            if (!SettingsStore.accept) SettingsStore.accept = bean.auto_accept
            jumpToSelectedCar(vehicleStatus)
        }
    }

    private fun jumpToSelectedCar(bean: VehicleStatusBean) {
        // Key "1" finishes with success. Key "2" opens the confirmation screen for carNo and
        // closes this one. Any other key shows the status value as a toast, if it has one.
        when (bean.key) {
            "1" -> carNo?.let { onWorkSuccess(it) }
            "2" -> carNo?.let {
                ConfirmCarNoActivity.start(it)
                ActivityHelper.finish(CarInfoRecognizeActivity::class.java)
            }
            else -> bean.value?.let { showToast(it) }
        }
    }

    private fun onWorkSuccess(carNo: String) {
        // Both branches post false on change_quick_mode. When quick mode was on, the stored flag
        // is cleared first. When it was off, true is also posted on change_quick_mode_rev.
        if (SettingsStore.qickMode) {
            SettingsStore.qickMode = false
            LiveEventBus.get("change_quick_mode", Boolean::class.javaObjectType).post(false)
        } else {
            LiveEventBus.get("change_quick_mode", Boolean::class.javaObjectType).post(false)
            LiveEventBus.get("change_quick_mode_rev", Boolean::class.javaObjectType).post(true)
        }
        LiveEventBus.get("change_car_no", ChoiseCarSuccessBean::class.java)
            .post(ChoiseCarSuccessBean(carNo))
        // Delivered with a 500 ms delay after change_car_no is posted, and the screen closes right
        // after both posts.
        LiveEventBus.get("is_need_change_car", ChoiseCarSuccessBean::class.java)
            .postDelay(ChoiseCarSuccessBean(carNo), 500)
        ActivityHelper.finish(CarInfoRecognizeActivity::class.java)
    }

    private fun goTakePicture() {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra(
            "outputFilePath",
            FileUtils.getSaveFile(this, !isPlate).absolutePath
        )
        intent.putExtra("contentType", "general")
        intent.putExtra("isAlbumShow", false)
        intent.putExtra("isLightShow", true)
        intent.putExtra("takeFullImage", true)
        startActivityForResult(
            intent,
            if (isPlate) REQUEST_CODE_TAKE_PLATE else REQUEST_CODE_TAKE_CAR
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored, and the photo is read back from the path
        // chosen before launch, not from data.
        if ((requestCode == REQUEST_CODE_TAKE_CAR || requestCode == REQUEST_CODE_TAKE_PLATE)
            && resultCode == Activity.RESULT_OK
        ) {
            val plate = requestCode == REQUEST_CODE_TAKE_PLATE
            val filePath = FileUtils.getSaveFile(this, !plate).absolutePath
            val file = File(filePath)
            showLocalPhoto(plate, file)
            // The preview shows the original file, while the upload gets the compressed one; if
            // compression yields null, upLoadImg sends nothing.
            upLoadImg(plate, ImageUtil.compressImageFile(file))
        }
    }

    private fun showLocalPhoto(plate: Boolean, file: File) {
        val imageView = findViewById<ImageView>(
            if (plate) R.id.iv_car_info_plate else R.id.iv_car_info_45
        )
        val llHandImg = findViewById<LinearLayout>(
            if (plate) R.id.ll_car_info_plate_upload else R.id.ll_car_info_45_upload
        )
        val cardScrim = findViewById<View>(
            if (plate) R.id.scrim_car_info_plate else R.id.scrim_car_info_45
        )
        try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            // A file that cannot be decoded leaves the placeholder and scrim visible.
            if (bitmap != null) {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setImageBitmap(bitmap)
                llHandImg.visibility = View.GONE
                cardScrim.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each upload sends authType and the service card number as text parts and the image as a form
     * part named file; plate picks the view-model call.
     */
    private fun upLoadImg(plate: Boolean, imgFile: File?) {
        val params = mutableMapOf<String, RequestBody>()
        params["authType"] = getRequestBody(authType.toString())
        params["serviceNo"] = getRequestBody(UserInfoStore.serviceCardNo)
        imgFile?.let {
            val requestBody: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(), it
            )
            val file = MultipartBody.Part.createFormData("file", it.name, requestBody)
            if (plate) mViewModel.uploadPlatePhoto(params, file)
            else mViewModel.uploadCarPhoto(params, file)
        }
    }

    private fun getRequestBody(parameter: String?): RequestBody {
        val mediaType: MediaType? = "text/plain".toMediaTypeOrNull()
        // A null parameter throws here.
        return RequestBody.create(mediaType, parameter!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands off to the dispatcher extension, which routes the camera request code back to
        // onTakePhoto or to the denial handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun onTakePhoto() {
        goTakePicture()
    }

    /**
     * Shows the camera settings dialog instead of calling proceed or cancel on the request.
     */
    fun showRationaleForTakePhoto(request: PermissionRequest) {
        PermissionSettingDialog.showSetting(this, "相机")
    }

    fun onTakePhotoDenied() {
        showToast("请开启相机权限")
    }

    fun onTakePhotoNeverAskAgain() {
        showToast("请开启相机权限")
    }

    companion object {
        private const val EXTRA_AUTH_TYPE = "extra_auth_type"
        /**
         * onActivityResult tells body photos from plate photos by these codes.
         */
        private const val REQUEST_CODE_TAKE_CAR = 0x101
        private const val REQUEST_CODE_TAKE_PLATE = 0x102

        /**
         * The auth type is passed as an extra and read back in saveData.
         */
        fun start(authType: Int) {
            ActivityHelper.start(
                CarInfoRecognizeActivity::class.java,
                hashMapOf<String, Any>(EXTRA_AUTH_TYPE to authType)
            )
        }
    }
}
