package com.talnetra.qiangshengdriver

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import backend.Backend
import butterknife.internal.DebouncingOnClickListener
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.qiangshengdriver.mvp.facerecognition.FaceRecognitionResultActivity
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.store.UserInfoStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the backend stand-in once per JVM, points the app at it, and follows the screens the app starts. */
object AppTestSupport {
    val backend: Backend by lazy { Backend.start(0, 0) }

    /** Called before the launcher starts: a clean backend state, the host setting, no activities left from a previous test. */
    fun pointAppAtBackend(firstLaunch: Boolean = true) {
        backend.reset()
        ActivityHelper.activities.clear()
        forgetScreens()
        followed.clear()
        // a fresh process has no order socket yet: the one an earlier test's screens left open is closed
        (NettyClient::class.java.getDeclaredField("nettyClient").apply { isAccessible = true }.get(null) as NettyClient?)?.disConnect()
        // nor a butterknife tap whose re-enabling went with an earlier test's looper
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        lastClickTime.setLong(null, 0L) // nor a tap remembered by the double-tap guard, whose clock is the real one
        UserInfoStore.clearUserInfo() // nor the user an earlier test saved, which UserInfoStore holds in memory
        FaceRecognitionResultActivity.workMode = false // nor the face result screen's mode an earlier test's start of work left
        val sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp_settings", 0).edit()
        sp.putString("key_local_host", backend.localHost())
        if (!firstLaunch) sp.putBoolean("key_is_first_enter", false)
        sp.commit()
    }

    private val appCompatDelegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }

    /** AppCompat holds every screen not yet destroyed and recreates them all when the night mode changes: the screens earlier tests left open are forgotten, so a switch recreates only those of the test that makes it. */
    fun forgetScreens() = (appCompatDelegates.get(null) as MutableCollection<*>).clear()

    /** Posts [body] to the stand-in's [path] with [token] (the saved driver's by default) and returns the answer's envelope. */
    fun post(path: String, body: String = "{}", token: String = UserInfoStore.getToken()): JsonObject = Gson().fromJson(OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${backend.httpPort()}/$path").header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string(), JsonObject::class.java)

    /** Points the app at a clean stand-in, logs [phone] in with an SMS code and saves the user as the login screen does; [edit] may change the server's answer first. */
    fun logIn(phone: String = "13800138000", edit: (JsonObject) -> Unit = {}) {
        pointAppAtBackend(firstLaunch = false)
        post("driver-auth-api/driver/verifyCode", """{"phone":"$phone"}""", "")
        val user = post("driver-auth-api/driver/login/phone", """{"phone":"$phone","verify_code":"${backend.smsCode(phone)}"}""", "").getAsJsonObject("data")
        edit(user)
        UserInfoStore.setUserInfo(Gson().fromJson(user, UserInfoBean::class.java))
    }

    private val lastClickTime = FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }

    /** Clicks a view guarded by noQuickClick, as a person would a while after the last click (in this or an earlier test). */
    fun tap(v: View) {
        lastClickTime.setLong(null, Long.MIN_VALUE / 2)
        v.performClick()
    }

    /** Runs the main looper and lets the network threads answer until [done] holds, or fails after [seconds]. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Waits for the last showing dialog that passes [match] and returns it: a screen's loading dialog may have come up after the one a test looks for. */
    fun shownDialog(match: (Dialog) -> Boolean): Dialog {
        var found: Dialog? = null
        waitUntil { found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && match(it) }; found != null }
        return found!!
    }

    /** Waits until [a]'s loading view no longer shows its loading child: the first page has answered, as a person sees before using the screen (a later request's page must not be overtaken by it). */
    fun waitForFirstPage(a: Activity, loadingView: Int) = waitUntil { !a.findViewById<BaseLoadingView>(loadingView).getChildAt(0).isShown }

    /** Waits for the app to start an activity (or a page) and returns its intent. */
    fun nextStartedIntent(seconds: Int = 10): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(seconds) { intent = app.nextStartedActivity; intent != null }
        return intent!!
    }

    /** Waits for the app to start an activity and creates it as the system would, from its intent. */
    fun <T : Activity> follow(expected: Class<T>, seconds: Int = 10): T {
        val intent = nextStartedIntent(seconds)
        val component = intent.component
            ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        check(component.className == expected.name) { "started ${component.className}, expected ${expected.name}" }
        return Robolectric.buildActivity(expected, intent.setComponent(component)).setup().also { followed += it }.get()
    }

    private val followed = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Destroys the followed screens that have finished, as the system does once they close (else a night mode switch recreates them too). */
    fun destroyFinished() = followed.removeAll { c -> c.get().isFinishing.also { if (it) c.pause().stop().destroy() } }

    /** The texts a person sees on the screen, in layout order. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
