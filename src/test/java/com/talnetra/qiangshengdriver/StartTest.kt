/*
 * Covers the terms dialog that SplashActivity shows when pointAppAtBackend runs with its defaults:
 * accepting the terms opens login and finishes the splash, and refusing twice finishes the splash.
 * The other tests pass firstLaunch = false. Each test takes ShadowDialog's latest dialog right
 * after setup as the terms dialog.
 */
package com.talnetra.qiangshengdriver

import android.widget.TextView
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchAcceptingTheTermsOpensLogin() {
        pointAppAtBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms.isShowing)
        terms.findViewById<TextView>(R.id.btnViewNoticeYes).performClick()

        val login = follow(LoginActivity::class.java)
        assertTrue(login.findViewById<TextView>(R.id.btnLogin).isShown)
        // The splash finishes after login has started, so this is awaited rather than asserted at
        // once.
        waitUntil { splash.isFinishing }
    }

    @Test
    fun refusingTheTermsTwiceClosesTheApp() {
        pointAppAtBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val terms = ShadowDialog.getLatestDialog()
        terms.findViewById<TextView>(R.id.btnViewNoticeNo).performClick()
        // The first refusal keeps the same dialog open and replaces its text with
        // tanchuangbutongyixieyi.
        assertTrue(terms.isShowing)
        assertEquals(splash.getString(R.string.tanchuangbutongyixieyi), terms.findViewById<TextView>(R.id.tvViewNoticeContant).text.toString())
        // The second refusal uses a separate button, btnViewNoticeNoTwice.
        terms.findViewById<TextView>(R.id.btnViewNoticeNoTwice).performClick()
        waitUntil { splash.isFinishing }
    }
}
