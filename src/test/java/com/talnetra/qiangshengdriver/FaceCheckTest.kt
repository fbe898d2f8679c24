package com.talnetra.qiangshengdriver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.EditText
import com.baidu.ocr.ui.camera.CameraActivity
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.nextStartedIntent
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.tap
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.facerecognition.FaceRecognitionResultActivity
import com.talnetra.qiangshengdriver.mvp.login.ConfirmCodeActivity
import com.talnetra.qiangshengdriver.mvp.login.FaceCheckActivity
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/** A face-coloured photo in a temp file, to put in front of the camera stand-ins (system property camera.image). */
internal fun facePicture(): String = File.createTempFile("face", ".jpg").apply {
    deleteOnExit()
    outputStream().use { Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(214, 170, 140)) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}.path

/** Runs the OCR camera screen [asker] just started with [picture] in front of it and hands its result back to [asker]. */
internal fun takePicture(asker: Activity, picture: String = facePicture()) {
    val camera = shadowOf(asker).nextStartedActivityForResult
    shadowOf(asker.application).peekNextStartedActivity()?.takeIf { it.component?.className == CameraActivity::class.java.name }
        ?.let { shadowOf(asker.application).nextStartedActivity } // the camera's start is taken, not left for the next screen
    assertEquals(CameraActivity::class.java.name, camera.intent.component!!.className)
    System.setProperty("camera.image", picture)
    try {
        val shot = Robolectric.buildActivity(CameraActivity::class.java, camera.intent).setup().get()
        shadowOf(asker).receiveResult(camera.intent, shadowOf(shot).resultCode, shadowOf(shot).resultIntent)
    } finally {
        System.clearProperty("camera.image")
    }
}

/** Agrees and takes the photo with a face in front of the camera. */
internal fun takePhoto(face: FaceCheckActivity) {
    // the screen's permission dispatcher asks for storage and phone state along with the camera
    shadowOf(face.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    face.findViewById<View>(R.id.cb_face_check).performClick()
    tap(face.findViewById(R.id.btn_face_check))
    takePicture(face)
}

/** Plays the browser on the Alipay page the app opened ([page]): follows the page's link [choice] and hands the address it is sent on to to the system, which opens the app's result screen. */
internal fun onAlipaysPage(choice: String, page: Intent = nextStartedIntent()): FaceRecognitionResultActivity {
    val http = OkHttpClient.Builder().followRedirects(false).build()
    val html = http.newCall(Request.Builder().url(page.dataString!!).build()).execute().body!!.string()
    val link = Regex("href=\"([^\"]+)\">$choice<").find(html)!!.groupValues[1].replace("&amp;", "&")
    val back = Intent(Intent.ACTION_VIEW, Uri.parse(http.newCall(Request.Builder().url(link).build()).execute().header("Location")))
    assertEquals(FaceRecognitionResultActivity::class.java.name,
        RuntimeEnvironment.getApplication().packageManager.resolveActivity(back, 0)!!.activityInfo.name)
    return Robolectric.buildActivity(FaceRecognitionResultActivity::class.java, back).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class FaceCheckTest {

    /** Logs in through the screens as a driver the server asks for a face check (auth_type 2: 3100002 by photo, 3100003 through Alipay; 1: 3100002's yearly review in the app). */
    private fun logIn(phone: String = "13900139000", card: String = "3100002", authType: Int = 2) {
        pointAppAtBackend(firstLaunch = false)
        backend.authType("3100002", authType)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etLoginPhoneNo).setText(phone)
        login.findViewById<EditText>(R.id.etLoginServiceNo).setText(card)
        login.findViewById<View>(R.id.cbLogin).performClick()
        login.findViewById<View>(R.id.btnLogin).performClick()
        val confirm = follow(ConfirmCodeActivity::class.java)
        confirm.findViewById<PhoneCode>(R.id.etPhoneCode).et_code.setText(backend.smsCode(phone))
    }

    /** Logs in as the photo-checked driver; returns the face check screen. */
    private fun loginToFaceCheck(): FaceCheckActivity {
        logIn()
        return follow(FaceCheckActivity::class.java)
    }

    /** The next screen the app starts after the camera. */
    private fun nextStarted(): String? {
        var name: String? = null
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); name = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className; name != null && name != CameraActivity::class.java.name }
        return name
    }

    @Test
    fun aFacePhotoPassesTheServerAndOpensMain() {
        val face = loginToFaceCheck()
        takePhoto(face)
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals(3, backend.driver("3100002")!!.getAsJsonObject("user")["auth_type"].asInt)
    }

    @After
    fun noPicture() {
        System.clearProperty("camera.image")
    }

    @Test
    fun aYearlyReviewsInAppFaceCheckPassesWithTheCamerasPictureAndOpensMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        System.setProperty("camera.image", facePicture())
        logIn(authType = 1)
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals(3, backend.driver("3100002")!!.getAsJsonObject("user")["auth_type"].asInt)
    }

    @Test
    fun alipaysFailureDeepLinkOpensTheResultScreenShowingTheFailureAndAPassOnTheRetryOpensMain() {
        logIn("13500135000", "3100003")
        var result = onAlipaysPage("认证失败")
        assertEquals(result.getString(R.string.renzhengshibai), result.findViewById<TextView>(R.id.tv_btn_face_result).text.toString())
        assertEquals(2, backend.driver("3100003")!!.getAsJsonObject("user")["auth_type"].asInt)
        // the retry asks for a new check and opens Alipay's page again; a pass there ends the requirement
        tap(result.findViewById(R.id.btn_face_result_next))
        result = onAlipaysPage("认证通过")
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); result.findViewById<TextView>(R.id.tv_btn_face_result).text == result.getString(R.string.renzhengchenggong) }
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals(3, backend.driver("3100003")!!.getAsJsonObject("user")["auth_type"].asInt)
    }
}
