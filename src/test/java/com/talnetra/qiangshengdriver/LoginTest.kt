/*
 * Drives the login screens against the test backend under Robolectric and checks where each login
 * lands and what it stores. requestCode resets the stored user, fills and submits the login form,
 * and returns the code screen. typeCode enters the code, and nextStarted polls the main looper for
 * the next screen the app starts. The tests cover a successful code login, routing by the server's
 * auth_type, and inputs the screens reject.
 */
package com.talnetra.qiangshengdriver

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.nextStartedIntent
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.authentication.AuthJoinTypeActivity
import com.talnetra.qiangshengdriver.mvp.login.ConfirmCodeActivity
import com.talnetra.qiangshengdriver.mvp.login.FaceCheckActivity
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** Login screen as the start leaves it (terms accepted): phone, card, agreement, send code; returns the code screen (the login screen when no code is sent). */
    private fun requestCode(phone: String, card: String, agree: Boolean = true, sent: Boolean = agree): Activity {
        // Both resets run on every call, so a test may request codes for several drivers in turn,
        // each starting with no stored user.
        pointAppAtBackend(firstLaunch = false)
        UserInfoStore.clearUserInfo()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etLoginPhoneNo).setText(phone)
        login.findViewById<EditText>(R.id.etLoginServiceNo).setText(card)
        if (agree) login.findViewById<TextView>(R.id.cbLogin).performClick()
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        // sent defaults to agree: with the agreement unticked no code is sent, so the login screen
        // itself comes back for checking its toast and fields.
        return if (sent) follow(ConfirmCodeActivity::class.java) else login
    }

    /**
     * Nothing is tapped after typing; the tests expect the code check to follow from the text
     * alone.
     */
    private fun typeCode(confirm: Activity, code: String) = confirm.findViewById<PhoneCode>(R.id.etPhoneCode).et_code.setText(code)

    /** The class of the next activity the app starts (not created). */
    private fun nextStarted(): String {
        var name: String? = null
        // Each poll idles the main looper 100 ms so posted callbacks run, then takes the next
        // started intent off the queue; the first non-null class ends the wait.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); name = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className; name != null }
        return name!!
    }

    @Test
    fun codeLoginStoresTheDriverAndOpensMain() {
        val confirm = requestCode("13800138000", "3100001")
        assertEquals("手机号：13800138000", confirm.findViewById<TextView>(R.id.tvConfirmCodeNumbers).text.toString())
        typeCode(confirm, backend.smsCode("13800138000"))
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals("3100001", UserInfoStore.serviceCardNo)
        assertTrue(UserInfoStore.token.isNotBlank())
        assertEquals("13800138000", SettingsStore.lastLoginPhone)
        // The backend hands out a code only until it is used, so null here shows the login
        // consumed it.
        assertNull("the code is used up", backend.smsCode("13800138000"))
        // once the main screen has opened, the next start goes straight to it
        Robolectric.buildActivity(MainActivity::class.java).create()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The MainActivity start was already taken off the queue at the earlier nextStarted, so
        // this one sees only what the splash screen started.
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun authTypeSendsTheDriverToRegistrationOrFaceCheck() {
        // a phone the server doesn't know: auth_type 0, registration; nothing is stored
        var confirm = requestCode("13700137000", "")
        typeCode(confirm, backend.smsCode("13700137000"))
        assertEquals(AuthJoinTypeActivity::class.java.name, nextStarted())
        assertTrue(UserInfoStore.token.isBlank())
        // face check required: auth_type 2
        confirm = requestCode("13900139000", "3100002")
        // The auth type is set after the code is requested but before it is typed, so only the
        // code check's answer carries auth_type 2.
        backend.authType("3100002", 2)
        typeCode(confirm, backend.smsCode("13900139000"))
        assertEquals(FaceCheckActivity::class.java.name, nextStarted())
        // a driver who checks the face through Alipay (verify_type 2) is sent to its page with the check's number and the way back
        confirm = requestCode("13500135000", "3100003")
        typeCode(confirm, backend.smsCode("13500135000"))
        // The expected address is built from the backend's live port and the out_register_no the
        // login just stored, so it matches only once the user info is saved.
        assertTrue(nextStartedIntent().dataString!!.startsWith("http://127.0.0.1:${backend.httpPort()}/h5/alipay/verify?service_no=3100003&outRegisterNo=${UserInfoStore.userInfo.out_register_no}&thirdPartSchema=qiangshengdriver://facerecognition/result"))
    }

    @Test
    fun rejectedInputsShowTheirMessages() {
        val login = requestCode("13800138000", "3100001", agree = false)
        assertEquals("请阅读并同意《法律条款与平台规则》", ShadowToast.getTextOfLatestToast())
        // the SMS form shows; the password form stays hidden
        assertTrue(login.findViewById<View>(R.id.etLoginPhoneNo).isShown)
        assertFalse(listOf(R.id.etLoginPwd, R.id.etLoginPwdServiceNo, R.id.btnLoginPwd).any { login.findViewById<View>(it).isShown })
        assertNull(backend.smsCode("13800138000"))
        // agree stays true but sent is false: the card belongs to another driver, so no code
        // screen opens and the login screen is returned.
        requestCode("13800138000", "3100002", sent = false) // another driver's card
        // This toast follows a server reply, so it is polled, unlike the local agreement toast
        // read at once above.
        waitUntil { ShadowToast.getTextOfLatestToast() == "服务卡号与手机号不匹配" }
        assertNull(backend.smsCode("13800138000"))

        val confirm = requestCode("13800138000", "3100001")
        // Whichever of the two fixed codes is not the real one is typed; for example, a real
        // "000000" gives "111111".
        typeCode(confirm, if (backend.smsCode("13800138000") == "000000") "111111" else "000000")
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Null means the rejected code started no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(UserInfoStore.token.isBlank())
    }
}
