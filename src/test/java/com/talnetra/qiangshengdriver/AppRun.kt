/*
 * A Robolectric test that walks the app from the splash screen through login and the code screen
 * to the main screen. pointAppAtBackend must run first so the app talks to the backend and starts
 * clean. Each tap that starts a screen is followed by AppTestSupport.follow, which waits for the
 * started intent, checks that it names the expected class and creates that activity. show prints
 * each screen's visible texts and saves it as a PNG.
 */
package com.talnetra.qiangshengdriver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.mvp.login.ConfirmCodeActivity
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.SplashActivity
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's run command (`mvn -B test -Prun`): starts the app from its launcher against the backend
 * stand-in, as a driver would, and prints and saves each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun run() {
        pointAppAtBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash, "1-splash")
        // The splash screen shows its notice as a dialog; confirming it is what starts the login
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnViewNoticeYes).performClick()

        val login = follow(LoginActivity::class.java)
        show(login, "2-login")
        login.findViewById<EditText>(R.id.etLoginPhoneNo).setText("13800138000")
        login.findViewById<EditText>(R.id.etLoginServiceNo).setText("3100001")
        // The checkbox is ticked before the login button is pressed.
        login.findViewById<View>(R.id.cbLogin).performClick()
        login.findViewById<View>(R.id.btnLogin).performClick()

        val confirm = follow(ConfirmCodeActivity::class.java)
        show(confirm, "3-confirm-code")
        // etPhoneCode may be a container, so the first EditText inside it gets the code the
        // backend issued for the same phone number.
        firstEditText(confirm.findViewById(R.id.etPhoneCode)).setText(backend.smsCode("13800138000"))

        // ConfirmCode opens the main screen 500 ms after the login answer
        AppTestSupport.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // Runs only after waitUntil has seen a started activity, so follow finds the intent at
        // once.
        val main = follow(MainActivity::class.java)
        show(main, "4-main")
    }

    /**
     * Searches depth-first; a child that is neither an EditText nor a ViewGroup fails the cast and
     * runCatching skips it, and firstNotNullOf throws when no EditText is found.
     */
    private fun firstEditText(v: View): EditText = if (v is EditText) v else
        (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { firstEditText(v.getChildAt(it)) }.getOrNull() }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}: ${activity.title}")
        visibleTexts(root).forEach { println("   $it") }
        // The decor view is measured and laid out at exactly 720 by 1280 so that it has a size to
        // draw into the bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The step number in each name keeps the saved screens in order; mkdirs creates
        // target/screens when missing.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }
}
