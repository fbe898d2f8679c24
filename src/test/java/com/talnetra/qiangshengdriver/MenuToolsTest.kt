/*
 * Runs the driver app's menu, drawer, title-bar and scan screens under Robolectric against a local
 * backend and checks both the views and the driver record stored on the backend. Each test logs
 * in, either directly or through startMain. It then opens a screen with Robolectric.buildActivity
 * or by clicking the entry that starts it, and picks up each following screen with follow. Because
 * responses arrive asynchronously, waitUntil polls until a view or backend value has changed
 * before the test goes on. startMain keeps the MainActivity controller in a field so that
 * closeMain can destroy it after each test and clear the camera.image property that the title-bar
 * scan test sets.
 */
package com.talnetra.qiangshengdriver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import android.os.Looper
import android.view.MotionEvent
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.model.adapter.LeftMenusAdapter
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.notifydriver.NotifyDriverActivity
import com.talnetra.qiangshengdriver.mvp.risk.RiskRecordsActivity
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.huawei.hms.ml.scan.HmsScan
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.logIn
import com.talnetra.qiangshengdriver.AppTestSupport.post
import com.talnetra.qiangshengdriver.AppTestSupport.tap
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.AppTestSupport.shownDialog
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.qiangshengdriver.mvp.changephone.ChangePhoneAvtivity
import com.talnetra.qiangshengdriver.mvp.distribution.DistributionIncentivesCodeActivity
import com.talnetra.qiangshengdriver.mvp.distribution.DistributionIncentivesListActivity
import com.talnetra.common.common.floating.EmergencyFloatingManager
import com.talnetra.qiangshengdriver.mvp.debugcenter.ColorAggActivity
import com.talnetra.qiangshengdriver.mvp.emergency.EmergencyActivity
import com.talnetra.qiangshengdriver.mvp.erp.ErpNavigationActivity
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.memberpoints.MemberPointsActivity
import com.talnetra.qiangshengdriver.mvp.memberpoints.MemberPointsExchangeActivity
import com.talnetra.qiangshengdriver.mvp.scan.ScanActivity
import com.talnetra.qiangshengdriver.mvp.settings.SettingsActivity
import com.talnetra.qiangshengdriver.mvp.settings.ShowBythewayInfoActivity
import com.talnetra.qiangshengdriver.mvp.task.MiniRevenueActivity
import com.talnetra.qiangshengdriver.mvp.unregister.ConfirmUnregisterActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseJavascriptInterface
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The left menu's and title bar's other jobs, each screen opened as its entry opens it, with a logged-in driver's saved token. */
@RunWith(RobolectricTestRunner::class)
class MenuToolsTest {
    /** Logs in through the stand-in; [edit] may change the user first. */
    private fun login(phone: String = "13800138000", edit: (JsonObject) -> Unit = {}) {
        // The edit callback gets the user JSON before the login completes, so a test can reshape
        // the account; closedFunctionsAreGatedByCanClickHelper uses it to close entries in
        // function_list.
        logIn(phone, edit)
        CanClickHelper.release()
    }

    /**
     * Reads a TextView's text by id under any root view; the tests pass a window's decorView so
     * that views in both the layout and its dialogs can be reached.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /** Clicks [id] in the showing dialog that holds it, once it shows. */
    private fun dialogButton(id: Int) {
        // The predicate makes shownDialog choose the dialog that actually carries this button,
        // even when another dialog showed later; the lookup is then repeated on that dialog to get
        // the view to click.
        shownDialog { it.findViewById<View>(id) != null }.findViewById<View>(id).performClick()
    }

    @Test
    fun memberPointsAreExchangedWithinTheBalance() {
        login()
        val points = Robolectric.buildActivity(MemberPointsActivity::class.java).setup().get()
        // The balance is loaded asynchronously, so nothing is clicked until 1280 is on screen.
        waitUntil { text(points.window.decorView, R.id.tvMemberPoints) == "1280" }
        points.findViewById<View>(R.id.tvExchange).performClick()
        val exchange = follow(MemberPointsExchangeActivity::class.java)
        waitUntil { text(exchange.window.decorView, R.id.tv_current_integral) == "当前积分：1280" }
        val input = exchange.findViewById<EditText>(R.id.et_integral)
        // 2000 is above the 1280 balance, so the exchange is refused locally with a toast that
        // names the balance, and no confirm dialog appears.
        input.setText("2000")
        tap(exchange.findViewById(R.id.bt_exchange))
        assertEquals("兑换积分不能超过1280", ShadowToast.getTextOfLatestToast())
        // 300 is within the balance; after the confirm dialog is accepted, 1280 − 300 = 980 is
        // shown on screen and also stored as the driver's points on the backend.
        input.setText("300")
        tap(exchange.findViewById(R.id.bt_exchange))
        dialogButton(R.id.tv_confirm)
        waitUntil { text(exchange.window.decorView, R.id.tv_current_integral) == "当前积分：980" }
        assertEquals(980, backend.driver("13800138000").get("points").asInt)
    }

    @Test
    fun minimumIncomeShowsTodaysProgress() {
        val mark = startMain().findViewById<View>(R.id.ivVStatusMiniDriver) // the status view marks a minimum-income driver
        // The click waits until the mark is laid out with a nonzero size, because it only becomes
        // visible after the main screen's data has loaded.
        waitUntil { mark.isShown && mark.width > 0 && mark.height > 0 }
        mark.performClick()
        val mini = follow(MiniRevenueActivity::class.java)
        // Both counts start at zero for this driver; the 600-minute and 20-order targets come from
        // the backend's data.
        waitUntil { text(mini.window.decorView, R.id.tvMiniRevenueTimes) == "0/600 分钟" }
        assertEquals("0/20 单", text(mini.window.decorView, R.id.tvMiniRevenueCounts))
    }

    @Test
    fun settingsAreSavedAndReadBack() {
        login()
        var settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Waiting for this text means the loaded settings are in place before the test changes any
        // control.
        waitUntil { text(settings.window.decorView, R.id.tv_ontheway_count) == "今日还可接2单该类型的订单" }
        tap(settings.findViewById(R.id.iv_pop_ontheway))
        // The info icon opens a separate explanation screen; follow takes that screen, while the
        // settings screen stays open for the rest of the test.
        assertTrue(text(follow(ShowBythewayInfoActivity::class.java).window.decorView, R.id.tv_notice).startsWith("开启顺路单后"))
        settings.findViewById<View>(R.id.rb_popsettings2).performClick()
        settings.findViewById<CompoundButton>(R.id.switch_popsettings2).isChecked = false
        // by-the-way on without a destination: the address search opens and saving is refused
        settings.findViewById<CompoundButton>(R.id.switch_ontheway).isChecked = true
        // Dismissing the dialog that switching on opened leaves the destination unset, which is
        // why the next save is refused with a toast.
        ShadowDialog.getLatestDialog()?.dismiss()
        tap(settings.findViewById(R.id.btnSaveSettings))
        assertEquals("请选择顺路目的地", ShadowToast.getTextOfLatestToast())
        settings.findViewById<CompoundButton>(R.id.switch_ontheway).isChecked = false
        // With the switch off again, the type-2 row must be shown and have a size before it can be
        // tapped.
        assertTrue(settings.findViewById<View>(R.id.cl_ontheway_type2).run { isShown && width > 0 && height > 0 })
        tap(settings.findViewById(R.id.cl_ontheway_type2))
        tap(settings.findViewById(R.id.btnSaveSettings))
        // A successful save finishes the screen; the backend then holds type 2 with open = 0,
        // matching the switch that was turned off.
        waitUntil { settings.isFinishing }
        val way = backend.driver("13800138000").getAsJsonObject("on_the_way")
        assertEquals(2, way.get("type").asInt)
        assertEquals(0, way.get("open").asInt)

        // A fresh SettingsActivity shows what was stored: mails "2" in SettingsStore, the second
        // pop option checked and its switch off.
        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("2", SettingsStore.mails)
        assertTrue(settings.findViewById<CompoundButton>(R.id.rb_popsettings2).isChecked)
        assertFalse(settings.findViewById<CompoundButton>(R.id.switch_popsettings2).isChecked)
    }

    @Test
    fun closedFunctionsAreGatedByCanClickHelper() {
        // Each function whose functionType is 1 or 5 gets status 0 and a disable prompt before
        // login, so the app sees those two as closed.
        login { user -> user.getAsJsonArray("function_list").forEach { f ->
            val o = f.asJsonObject
            if (o.get("functionType").asInt in listOf(1, 5)) { o.addProperty("status", 0); o.addProperty("disablePrompt", "暂未开通") }
        } }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // For a closed function the real switch is hidden and the image view next to it is shown
        // instead.
        assertFalse(settings.findViewById<View>(R.id.switch_popsettings5).isShown)
        assertTrue(settings.findViewById<View>(R.id.iv_switch_popsettings5).isShown)
        // service center: a dialog with the prompt; charging (open) passes
        assertFalse(CanClickHelper.isCanEnter(settings, CanClickHelper.TYPE_SERVICE_CENTER))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(CanClickHelper.isCanEnter(settings, CanClickHelper.TYPE_CHAEGE))
    }

    /**
     * Builds a fresh ScanActivity and feeds a result holding the given text straight to onResult,
     * with no camera involved; the caller then follows whatever screen that result starts.
     */
    private fun scan(code: String): ScanActivity {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        scan.onResult(arrayOf(HmsScan().apply { originalValue = code }))
        return scan
    }

    @Test
    fun scannedCodesAreRoutedByPrefix() {
        login()
        // An ERP_ code opens a web page whose URL carries the code together with the logged-in
        // driver's service number 3100001.
        scan("ERP_TYPE001A7")
        val erp = follow(BaseAgentWebActivity::class.java)
        assertTrue(erp.intent.getStringExtra("url")!!.contains("customCode=ERP_TYPE001A7&permitNumber=3100001"))

        // Everything after the QSAPP:SCAN: prefix is appended to the backend's /h5/ path, so
        // "charge/7" becomes .../h5/charge/7.
        scan("QSAPP:SCAN:charge/7")
        val web = follow(ErpWebActivity::class.java)
        assertEquals("http://127.0.0.1:${backend.httpPort()}/h5/charge/7", web.intent.getStringExtra("loadurl"))

        // A code with neither prefix, here 42, adds one lucky draw on the backend, closes the scan
        // screen and opens the turntable page.
        val lucky = scan("42")
        val turntable = follow(BaseAgentWebActivity::class.java)
        assertTrue(lucky.isFinishing)
        assertEquals(1, backend.driver("13800138000").get("lucky_draws").asInt)
        // the web page reaches the driver through the ErpToken object
        val js = shadowOf(find(turntable.window.decorView) { it is WebView } as WebView).getJavascriptInterface("ErpToken") as BaseJavascriptInterface
        assertEquals("3100001", js.getServiceNo())
        // Calling close() on the interface makes the page finish, and the next line polls for
        // that.
        js.close()
        waitUntil { turntable.isFinishing }
    }

    /** A picture of a QR code holding [text], in a temp file. */
    private fun qrPicture(text: String): String {
        // The code is encoded at 240x240, so each matrix cell is one pixel; the library returns a
        // bit matrix, so the loop below paints it into a bitmap.
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) picture.setPixel(x, y, if (code[x, y]) Color.BLACK else Color.WHITE)
        // The PNG goes to a temp file that is deleted when the JVM exits, and its path is returned
        // for the camera.image property.
        return File.createTempFile("code", ".png").apply { deleteOnExit(); outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
    }

    @Test
    fun theTitleBarsScanReadsTheCodeInFrontOfTheCamera() {
        val m = startMain()
        // The title bar's right icon opens a choice menu, and the scan entry in it leads to
        // ScanActivity.
        tap(m.findViewById(R.id.iv_basetitle_right))
        tap(m.findViewById(R.id.clItemChoiseType)) // 扫一扫
        // The picture is set before ScanActivity is followed; closeMain clears the property after
        // the test so no other test sees it.
        System.setProperty("camera.image", qrPicture("QSAPP:SCAN:charge/7"))
        follow(ScanActivity::class.java)
        // The URL is the same one that scannedCodesAreRoutedByPrefix gets for this code, which
        // shows the picture was read as a QR code.
        assertEquals("http://127.0.0.1:${backend.httpPort()}/h5/charge/7", follow(ErpWebActivity::class.java).intent.getStringExtra("loadurl"))
    }

    /**
     * Searches depth-first and returns the first matching view, counting the root itself; a leaf
     * view that does not match gives null.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    @Test
    fun referralCodeLeadsToTheRewardList() {
        login()
        val code = Robolectric.buildActivity(DistributionIncentivesCodeActivity::class.java).setup().get()
        // The QR image is set asynchronously, so a non-null drawable shows that it has arrived.
        waitUntil { code.findViewById<ImageView>(R.id.iv_disTribution_code).drawable != null }
        assertEquals(code.getString(R.string.saomaqianwangxiadan), text(code.window.decorView, R.id.tv_disTribution_title))
        tap(code.findViewById(R.id.btn_disTribution_code))
        val list = follow(DistributionIncentivesListActivity::class.java)
        waitUntil { ShadowToast.getTextOfLatestToast() == "暂无记录" } // today's tab: the one reward is ten days old
        list.findViewById<ViewGroup>(R.id.flowLayout_disTributio_tabs).getChildAt(0).performClick() // the last three months
        // The reward only appears after switching to the wider range tab.
        waitUntil { "+20.00" in visibleTexts(list.window.decorView) }
    }

    @Test
    fun unregisterWithTheTextedCodeReturnsToLogin() {
        login()
        // the menu's dialog has the code sent, then opens the confirm screen
        post("service-order-driver/driver/unregister/code")
        val confirm = Robolectric.buildActivity(ConfirmUnregisterActivity::class.java).setup().get()
        // PhoneCode exposes its inner field as et_code; the code typed into it is read back from
        // the backend's SMS record for the driver.
        confirm.findViewById<PhoneCode>(R.id.etUnregisterPhoneCode).et_code.setText(backend.smsCode("13800138000"))
        tap(confirm.findViewById(R.id.btnConfirmUnregister))
        follow(LoginActivity::class.java)
        assertTrue(backend.driver("13800138000").get("unregistered").asBoolean)
        // An empty token shows that the session was also cleared on the device.
        assertEquals("", UserInfoStore.getToken())
    }

    /**
     * Only startMain sets this; tests that build activities directly leave it null, and
     * closeMain's safe calls then do nothing.
     */
    private var main: ActivityController<MainActivity>? = null

    /** Closing the main screen drops its order socket, so the next test connects afresh. */
    @After
    fun closeMain() {
        // The screen is walked through pause, stop and destroy in the order the lifecycle
        // requires.
        main?.pause()?.stop()?.destroy()
        main = null
        // Cleared here so a picture set by the title-bar scan test cannot reach a later test.
        System.clearProperty("camera.image")
    }

    /** The main screen as the start leaves it for the logged-in driver (token saved, face check done); [server] sets the stand-in's state first. */
    private fun startMain(server: () -> Unit = {}): MainActivity {
        // Order matters: login saves the token, then server() changes the backend, and both happen
        // before MainActivity is built so its first requests see that state.
        login()
        server()
        UserInfoStore.setFaceOver(true)
        // A fixed position and the location permissions are set before setup so the main screen
        // can locate without a prompt; the emergency test later expects latitude 31.2304 from this
        // value.
        System.setProperty("amap.location", "31.2304,121.4737")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    /** Taps the drawer's menu item of [type] (LeftMenusBean's types). */
    private fun menu(m: MainActivity, type: Int) {
        // A RecyclerView only creates view holders after layout, so it is measured and laid out at
        // 1080x4000; without this, findViewHolderForAdapterPosition returns null.
        val list = m.findViewById<RecyclerView>(R.id.rvFmLeft)
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY)); list.layout(0, 0, 1080, 4000)
        // indexOfFirst gives -1 when no entry has the type, and the !! below then throws.
        val position = (list.adapter as LeftMenusAdapter).data.indexOfFirst { it.type == type }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun phoneIsChangedWithTheCodesOfBothNumbers() {
        startMain().findViewById<View>(R.id.tvFmLeftChangePhone).performClick()
        val change = follow(ChangePhoneAvtivity::class.java)
        val phone = change.findViewById<EditText>(R.id.etChangePhone)
        val code = change.findViewById<EditText>(R.id.etChangePhoneCode)
        assertEquals("13800138000", phone.text.toString())
        // Runs twice: first the current number is verified, then the new one. Each round waits
        // until the backend has used up the code (its SMS record is gone) and the phone field can
        // be edited again.
        for (number in listOf("13800138000", "13700137000")) {
            phone.setText(number)
            change.findViewById<View>(R.id.btnChangePhoneCode).performClick()
            waitUntil { backend.smsCode(number) != null }
            code.setText(backend.smsCode(number))
            change.findViewById<View>(R.id.btnChangePhoneConfirm).performClick()
            waitUntil { backend.smsCode(number) == null && phone.isEnabled }
        }
        // the success step: its group is shown only once the server has taken the new number
        waitUntil { change.findViewById<View>(R.id.changePhoneGroup2).visibility == View.VISIBLE }
        // After the change the driver is looked up by service number, because the old phone number
        // no longer leads to the record.
        assertEquals("13700137000", backend.driver("3100001").getAsJsonObject("user").get("phone").asString)
        change.findViewById<View>(R.id.btnChangePhoneSuccess).performClick()
        follow(LoginActivity::class.java)
        assertEquals("", UserInfoStore.getToken())
    }

    @Test
    fun loggingOutFromTheMenuEndsTheSessionAndReturnsToLogin() {
        val m = startMain()
        val token = UserInfoStore.getToken()
        menu(m, 5)
        dialogButton(R.id.tv_confirm)
        follow(LoginActivity::class.java)
        assertEquals("", UserInfoStore.getToken())
        // The token captured before logging out is replayed against the backend; the test expects
        // error_code 4010 for it.
        assertEquals("4010", post("service-order-query/driver/servicePhone", "{}", token).get("error_code").asString)
    }

    @Test
    fun theDrawersAgreementRowOpensTheLegalPageFromTheH5Host() {
        val m = startMain()
        // The URL is expected to start at the backend's /h5/ path and end with the privacy
        // document path.
        tap(m.findViewById(R.id.llFmLeft))
        val url = follow(BaseAgentWebActivity::class.java).intent.getStringExtra(BaseAgentWebActivity.URL)!!
        assertTrue(url, url.startsWith("http://127.0.0.1:${backend.httpPort()}/h5/") && url.endsWith("agreement/privacyDocument"))
    }

    @Test
    fun customerServiceOffersTheOnlineChatAndACall() {
        val m = startMain()
        menu(m, 2)
        var sheet = ShadowDialog.getLatestDialog()
        // The online row is only clicked once it has a size; clicking it closes the sheet.
        waitUntil { sheet.findViewById<View>(R.id.rl_dialog_choise_service_online).run { isShown && width > 0 && height > 0 } }
        sheet.findViewById<View>(R.id.rl_dialog_choise_service_online).performClick() // the 7moor stand-in has no chat server
        assertFalse(sheet.isShowing)

        // CALL_PHONE is granted before the sheet is opened a second time, so the phone row starts
        // an ACTION_CALL intent directly, which is read from the application's next started
        // activity.
        shadowOf(m.application).grantPermissions(Manifest.permission.CALL_PHONE)
        menu(m, 2)
        sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.rl_dialog_choise_service_phone).performClick()
        val call = shadowOf(m.application).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:02100000000", call.dataString)
    }

    @Test
    fun aNoticeIsSignedAndConfirmedFromTheWorkScreen() {
        // A notice for service number 3100001 is added before the main screen loads, so the
        // new-notice dialog appears on start.
        startMain { backend.notice("3100001", 7, "服务规范更新", "http://127.0.0.1:${backend.httpPort()}/h5/notice/7.pdf", 1) }
        shownDialog { "您有新的通知" in visibleTexts(it.window!!.decorView) }
        dialogButton(R.id.tv_confirm)
        val notice = follow(NotifyDriverActivity::class.java)
        assertEquals("服务规范更新", notice.findViewById<TextView>(R.id.iv_notify_driver_title).text.toString())
        val agree = notice.findViewById<CompoundButton>(R.id.cb_notify_driver)
        // confirming unsigned is refused
        agree.isChecked = true
        // click idles the main looper after each press, because these buttons ignore a second
        // click until it has run.
        click(notice.findViewById(R.id.btn_notify_driver_confirm))
        assertEquals("请签名后提交", ShadowToast.getTextOfLatestToast())
        // the driver signs on the pad
        val pad = notice.findViewById<View>(R.id.snv_view_signname)
        // The pad is laid out at 600x300 so all three touch points fall inside it; down, move and
        // up draw one stroke.
        pad.layout(0, 0, 600, 300)
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 150f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 300f, 100f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 550f, 200f, 0))
        click(notice.findViewById(R.id.btn_notify_driver_confirm))
        waitUntil { notice.isFinishing }
        val driver = backend.driver("3100001")
        // Once confirmed, the notice leaves notices and is added to confirmed_notices, with its
        // signature stored as an uploaded file path.
        assertEquals(0, driver.getAsJsonArray("notices").size())
        assertTrue(driver.getAsJsonArray("confirmed_notices")[0].asJsonObject.get("signature").asString.contains("/h5/files/sign-"))
        assertEquals(Activity.RESULT_OK, shadowOf(notice).resultCode)
    }

    @Test
    fun aRiskReminderOpensTheRiskRecords() {
        // A reminder added before start appears in the work screen's remind bar, and that bar's
        // handle button opens the risk records.
        val m = startMain { backend.remind("3100001", 7, "您有一条风险记录待处理") }
        val bar = m.findViewById<View>(R.id.hrvFmWorkRemind)
        waitUntil { "您有一条风险记录待处理" in visibleTexts(bar) }
        bar.findViewById<View>(R.id.tvHomeRemindHandle).performClick()
        follow(RiskRecordsActivity::class.java)
    }

    @Test
    fun theEmergencyButtonOpensTheAlarmScreenWhichSendsTheAlarm() {
        // each test's Application is a new process, but the manager's once-only flag outlives it in this JVM
        EmergencyFloatingManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(EmergencyFloatingManager, false)
        EmergencyFloatingManager.init(RuntimeEnvironment.getApplication())
        val m = startMain()
        // The longer wait gives the socket time to report the position, which the alarm later
        // carries as lat 31.2304.
        waitUntil(20) { backend.driver("13800138000").has("lat") } // the order socket has the driver's position
        // the Application's floating button sits on the resumed screen once a token is saved
        val button = find(m.window.decorView) { it is ImageView && it.parent === m.window.decorView }!!
        assertTrue(button.isShown && button.width > 0 && button.height > 0 && (button as ImageView).drawable != null)
        // A down and an up at the same point 50 ms apart reach the button's own touch handling as
        // a tap.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val alarm = follow(EmergencyActivity::class.java)
        // The alarm screen first starts a call intent to this number, then sends the alarm to the
        // backend.
        assertEquals("tel:110", shadowOf(alarm).nextStartedActivity.dataString)
        waitUntil { backend.driver("13800138000").getAsJsonArray("alarms")?.size() == 1 }
        assertEquals("31.2304", backend.driver("13800138000").getAsJsonArray("alarms")[0].asJsonObject["lat"].asString)
        // the screen shows where the driver is, from the location stand-in
        waitUntil { alarm.findViewById<TextView>(R.id.tv_address).text.toString() == "上海市黄浦区人民广场附近" }
    }

    @Test
    fun aWebPageStartsTheNavigationThroughItsJavascriptObject() {
        startMain()
        // Waiting until LocationHelper has the set position means navigation is only requested
        // once a start point exists.
        waitUntil { LocationHelper.customLocation?.latitude == 31.2304 }
        scan("QSAPP:SCAN:erp/station")
        val page = follow(ErpWebActivity::class.java)
        // the page's script calls window.ErpToken.goNavigation(lat, lng, name); Robolectric runs no script, so the test does
        val view = find(page.window.decorView) { it is WebView } as WebView
        val js = shadowOf(view).getJavascriptInterface("ErpToken") as BaseJavascriptInterface
        // Calling goNavigation directly, as the page's script would, opens ErpNavigationActivity.
        js.goNavigation(31.1942, 121.3203, "上海虹桥站")
        follow(ErpNavigationActivity::class.java)
        // a link on the page to another host loads that page without the object
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A false result lets the WebView load the link itself, and the ErpToken interface is
        // removed from the view by then.
        assertFalse(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link))
        assertNull(shadowOf(view).getJavascriptInterface("ErpToken"))
    }

    @Test
    fun aLongPressOnTheDrawerAvatarShowsTheDebugPageForCustomerService() {
        val m = startMain()
        // The drawer opens without animation, so the avatar can be shown and measured straight
        // away.
        m.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawerLayout).openDrawer(android.view.Gravity.START, false)
        val avatar = m.findViewById<View>(R.id.ivFmLeftHeader)
        waitUntil { avatar.isShown && avatar.width > 0 && avatar.height > 0 }
        // A long press, not a click, is what opens the debug page.
        avatar.performLongClick()
        val debug = follow(ColorAggActivity::class.java)
        assertEquals(UserInfoStore.getToken(), text(debug.window.decorView, R.id.token))
        assertEquals("3100001", text(debug.window.decorView, R.id.login_serviceno))
        // no environment was ever picked (the host switch has no entry in this version): the host in use, shown as production
        assertEquals("http://127.0.0.1:${backend.httpPort()}/", text(debug.window.decorView, R.id.app_service))
        assertEquals("生产", text(debug.window.decorView, R.id.app_type))
    }

    /** Clicks a view bound by butterknife: its clicks are debounced until the main looper runs again. */
    private fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

}
