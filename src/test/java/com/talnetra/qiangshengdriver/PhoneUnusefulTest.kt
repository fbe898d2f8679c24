/*
 * Drives the lost-phone flow end to end under Robolectric: from the login screen the driver enters
 * the old number and passes a face check, then enters a new number and confirms it with the SMS
 * code the backend issued for it. Each later screen is taken with follow right after the tap that
 * started it, so the steps must run in this order. Stored user info is cleared first, so no
 * logged-in driver carries into the flow. The final checks read both the app's stored phone and
 * the backend's records: the driver looked up by 3100001 holds the new number, and the old number
 * finds no driver.
 */
package com.talnetra.qiangshengdriver

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.tap
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.login.FaceCheckActivity
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.phoneunuseful.PhoneUnusefulActivity
import com.talnetra.qiangshengdriver.mvp.phoneunuseful.PhoneUnusefulConfrimCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneUnusefulTest {

    @Test
    fun aLostPhoneIsReplacedAfterAFaceCheckAndACodeToTheNewOne() {
        pointAppAtBackend(firstLaunch = false)
        UserInfoStore.clearUserInfo()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.findViewById(R.id.tv_login_phone_unuseful))
        val lost = follow(PhoneUnusefulActivity::class.java)
        // The old number goes into the same field that the second step reuses for the new one.
        lost.findViewById<EditText>(R.id.etUnusefulPhoneNo).setText("13800138000")
        lost.findViewById<View>(R.id.cbUnuseful).performClick()
        tap(lost.findViewById(R.id.btnUnuseful))

        val face = follow(FaceCheckActivity::class.java)
        // the screen's permission dispatcher asks for storage and phone state along with the camera
        shadowOf(face.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        takePhoto(face)
        // the server accepted the face: the screen now asks for the new number
        waitUntil { lost.findViewById<TextView>(R.id.tvUnusefulTitle).text.toString() == lost.getString(R.string.shuruxinshoujihao) }
        // The same activity and number field serve the second step, and only the title changes,
        // which is why the wait above keys on the title text.
        lost.findViewById<EditText>(R.id.etUnusefulPhoneNo).setText("13600136000")
        lost.findViewById<View>(R.id.cbUnuseful).performClick()
        // The send-code button is tapped only once it is shown with a non-zero width and height,
        // since it belongs to the new-number step.
        waitUntil { lost.findViewById<View>(R.id.btnUnusefulSendCode).run { isShown && width > 0 && height > 0 } }
        tap(lost.findViewById(R.id.btnUnusefulSendCode))

        val confirm = follow(PhoneUnusefulConfrimCodeActivity::class.java)
        // The code is read from the backend for the new number and typed into the PhoneCode
        // widget's inner et_code field.
        confirm.findViewById<PhoneCode>(R.id.etPhoneCodePhoneUnuseful).et_code.setText(backend.smsCode("13600136000"))
        tap(confirm.findViewById(R.id.btnConfirmPhoneUnuseful))
        // The phone is saved asynchronously, so the test polls UserInfoStore before it checks the
        // backend.
        waitUntil { UserInfoStore.phone == "13600136000" }
        assertEquals("13600136000", backend.driver("3100001")!!.getAsJsonObject("user")["phone"].asString)
        // After the change, a lookup by the old number returns null.
        assertEquals(null, backend.driver("13800138000"))
    }
}
