package com.talnetra.qiangshengdriver

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.huawei.hms.ml.scan.HmsScan
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.lib_common.wigets.PhoneCode
import com.talnetra.qiangshengdriver.mvp.changephone.ChangePhoneAvtivity
import com.talnetra.qiangshengdriver.mvp.distribution.DistributionIncentivesCodeActivity
import com.talnetra.qiangshengdriver.mvp.distribution.DistributionIncentivesListActivity
import com.talnetra.qiangshengdriver.mvp.login.LoginActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.memberpoints.MemberPointsActivity
import com.talnetra.qiangshengdriver.mvp.memberpoints.MemberPointsExchangeActivity
import com.talnetra.qiangshengdriver.mvp.scan.ScanActivity
import com.talnetra.qiangshengdriver.mvp.settings.SettingsActivity
import com.talnetra.qiangshengdriver.mvp.task.MiniRevenueActivity
import com.talnetra.qiangshengdriver.mvp.unregister.ConfirmUnregisterActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseJavascriptInterface
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J20-J29: the left menu's and title bar's other jobs, each screen opened as its entry opens it, with a logged-in driver's saved token. */
@RunWith(RobolectricTestRunner::class)
class MenuToolsTest {
    private fun post(path: String, body: String, token: String = "") = Gson().fromJson(OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${backend.httpPort()}/$path").header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string(), JsonObject::class.java)

    /** Logs in through the stand-in and saves the user as the login screen does; [edit] may change the user first. */
    private fun login(phone: String = "13800138000", edit: (JsonObject) -> Unit = {}) {
        pointAppAtBackend(firstLaunch = false)
        post("driver-auth-api/driver/verifyCode", """{"phone":"$phone"}""")
        val user = post("driver-auth-api/driver/login/phone", """{"phone":"$phone","verify_code":"${backend.smsCode(phone)}"}""").getAsJsonObject("data")
        edit(user)
        UserInfoStore.setUserInfo(Gson().fromJson(user, UserInfoBean::class.java))
        CanClickHelper.release()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun tap(v: View) { Thread.sleep(850); v.performClick() }
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun memberPointsAreExchangedWithinTheBalance() {
        login()
        val points = Robolectric.buildActivity(MemberPointsActivity::class.java).setup().get()
        waitUntil { text(points.window.decorView, R.id.tvMemberPoints) == "1280" }
        points.findViewById<View>(R.id.tvExchange).performClick()
        val exchange = follow(MemberPointsExchangeActivity::class.java)
        waitUntil { text(exchange.window.decorView, R.id.tv_current_integral) == "当前积分：1280" }
        val input = exchange.findViewById<EditText>(R.id.et_integral)
        input.setText("2000")
        tap(exchange.findViewById(R.id.bt_exchange))
        assertEquals("兑换积分不能超过1280", ShadowToast.getTextOfLatestToast())
        input.setText("300")
        tap(exchange.findViewById(R.id.bt_exchange))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogButton(R.id.tv_confirm)
        waitUntil { text(exchange.window.decorView, R.id.tv_current_integral) == "当前积分：980" }
        assertEquals(980, backend.driver("13800138000").get("points").asInt)
    }

    @Test
    fun minimumIncomeShowsTodaysProgress() {
        login()
        val mini = Robolectric.buildActivity(MiniRevenueActivity::class.java).setup().get()
        waitUntil { text(mini.window.decorView, R.id.tvMiniRevenueTimes) == "0/600 分钟" }
        assertEquals("0/20 单", text(mini.window.decorView, R.id.tvMiniRevenueCounts))
    }

    @Test
    fun settingsAreSavedAndReadBack() {
        login()
        var settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        waitUntil { text(settings.window.decorView, R.id.tv_ontheway_count) == "今日还可接2单该类型的订单" }
        settings.findViewById<View>(R.id.rb_popsettings2).performClick()
        settings.findViewById<CompoundButton>(R.id.switch_popsettings2).isChecked = false
        // by-the-way on without a destination: the address search opens and saving is refused
        settings.findViewById<CompoundButton>(R.id.switch_ontheway).isChecked = true
        ShadowDialog.getLatestDialog()?.dismiss()
        tap(settings.findViewById(R.id.btnSaveSettings))
        assertEquals("请选择顺路目的地", ShadowToast.getTextOfLatestToast())
        settings.findViewById<CompoundButton>(R.id.switch_ontheway).isChecked = false
        tap(settings.findViewById(R.id.cl_ontheway_type2))
        tap(settings.findViewById(R.id.btnSaveSettings))
        waitUntil { settings.isFinishing }
        val way = backend.driver("13800138000").getAsJsonObject("on_the_way")
        assertEquals(2, way.get("type").asInt)
        assertEquals(0, way.get("open").asInt)

        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("2", SettingsStore.mails)
        assertTrue(settings.findViewById<CompoundButton>(R.id.rb_popsettings2).isChecked)
        assertFalse(settings.findViewById<CompoundButton>(R.id.switch_popsettings2).isChecked)
    }

    @Test
    fun closedFunctionsAreGatedByCanClickHelper() {
        login { user -> user.getAsJsonArray("function_list").forEach { f ->
            val o = f.asJsonObject
            if (o.get("functionType").asInt in listOf(1, 5)) { o.addProperty("status", 0); o.addProperty("disablePrompt", "暂未开通") }
        } }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertFalse(settings.findViewById<View>(R.id.switch_popsettings5).isShown)
        assertTrue(settings.findViewById<View>(R.id.iv_switch_popsettings5).isShown)
        // service center: a dialog with the prompt; charging (open) passes
        assertFalse(CanClickHelper.isCanEnter(settings, CanClickHelper.TYPE_SERVICE_CENTER))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(CanClickHelper.isCanEnter(settings, CanClickHelper.TYPE_CHAEGE))
    }

    private fun scan(code: String): ScanActivity {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        scan.onResult(arrayOf(HmsScan().apply { originalValue = code }))
        return scan
    }

    @Test
    fun scannedCodesAreRoutedByPrefix() {
        login()
        scan("ERP_TYPE001A7")
        val erp = follow(BaseAgentWebActivity::class.java)
        assertTrue(erp.intent.getStringExtra("url")!!.contains("customCode=ERP_TYPE001A7&permitNumber=3100001"))

        scan("QSAPP:SCAN:charge/7")
        val web = follow(ErpWebActivity::class.java)
        assertEquals("http://127.0.0.1:${backend.httpPort()}/h5/charge/7", web.intent.getStringExtra("loadurl"))

        val lucky = scan("42")
        val turntable = follow(BaseAgentWebActivity::class.java)
        assertTrue(lucky.isFinishing)
        assertEquals(1, backend.driver("13800138000").get("lucky_draws").asInt)
        // the web page reaches the driver through the ErpToken object
        val js = shadowOf(findWeb(turntable.window.decorView)).getJavascriptInterface("ErpToken") as BaseJavascriptInterface
        assertEquals("3100001", js.getServiceNo())
        js.close()
        waitUntil { turntable.isFinishing }
    }

    private fun findWeb(v: View): WebView? = if (v is WebView) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWeb(g.getChildAt(it)) } }

    @Test
    fun referralCodeLeadsToTheRewardList() {
        login()
        val code = Robolectric.buildActivity(DistributionIncentivesCodeActivity::class.java).setup().get()
        waitUntil { code.findViewById<ImageView>(R.id.iv_disTribution_code).drawable != null }
        assertEquals(code.getString(R.string.saomaqianwangxiadan), text(code.window.decorView, R.id.tv_disTribution_title))
        tap(code.findViewById(R.id.btn_disTribution_code))
        follow(DistributionIncentivesListActivity::class.java)
    }

    @Test
    fun unregisterWithTheTextedCodeReturnsToLogin() {
        login()
        // the menu's dialog has the code sent, then opens the confirm screen
        post("service-order-driver/driver/unregister/code", "{}", UserInfoStore.getToken())
        val confirm = Robolectric.buildActivity(ConfirmUnregisterActivity::class.java).setup().get()
        confirm.findViewById<PhoneCode>(R.id.etUnregisterPhoneCode).et_code.setText(backend.smsCode("13800138000"))
        tap(confirm.findViewById(R.id.btnConfirmUnregister))
        follow(LoginActivity::class.java)
        assertTrue(backend.driver("13800138000").get("unregistered").asBoolean)
        assertEquals("", UserInfoStore.getToken())
    }

}
