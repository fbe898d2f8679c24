/*
 * Checks the shared rules of the common libraries with direct calls and small views: amount input
 * and display, date and time formats, masking of phones and names, and how both network stacks
 * surface server errors. Amount input is tested two ways, with MoneyInputFilter refusing
 * keystrokes and with AmtTextWatcher correcting text and toggling a button. The network tests
 * first log in against the test backend. They then start a screen with an expired token and wait
 * until the login action is started, the token is cleared and the screen finishes. The last test
 * checks that two progress requests in one frame add a single dialog fragment.
 */
package com.talnetra.qiangshengdriver

import android.os.Looper
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talnetra.common.common.dialog.ProgressDialogFragment
import com.talnetra.common.ext.amt2
import com.talnetra.common.ext.starName
import com.talnetra.common.ext.starPhone
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.net.ApiException
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.net.ApiResultDeserializer
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.CalenderUtils
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.NumberUtils
import com.talnetra.lib_common.app.model.LoginInfo
import com.talnetra.lib_common.app.utils.AmtUtils
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.lib_common.app.utils.TimeFormatUtils
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.lib_common.wigets.AmtTextWatcher
import com.talnetra.lib_common.wigets.MoneyInputFilter
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.login.LoginRepository
import com.talnetra.qiangshengdriver.mvp.order.history.HistoryOrderActivity
import com.talnetra.qiangshengdriver.mvp.settings.ShowBythewayInfoActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.VoucherActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The rules of the common layers that the jobs rest on: amounts, dates and times, masking, and the HTTP layer's errors. */
@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    /**
     * A getter, so each use returns the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Types [keys] one by one at the end of the field, as the keyboard does. */
    private fun EditText.type(keys: String): String {
        // One insert per character makes the filter or watcher see each keystroke separately,
        // where setText would hand over the whole string at once.
        keys.forEach { text.insert(text.length, it.toString()) }
        return text.toString()
    }

    @Test
    fun amountsAreTypedWithOneDotAndTwoDecimalsAndShownWithTwo() {
        // the big-bill dialog's filter drops what would break the rule
        val filtered = EditText(context).apply { filters = arrayOf<InputFilter>(MoneyInputFilter().apply { setDecimalLength(2) }) }
        // A lone dot gets a leading zero.
        assertEquals("0.", filtered.type("."))
        assertEquals("0.5", filtered.type("5"))
        // "6" fills the two decimals, then "7" and the second dot are dropped, leaving 0.56.
        assertEquals("0.56", filtered.type("67."))
        filtered.setText("")
        // The letter and the second dot are refused, so "1a2..3" ends as 12.3.
        assertEquals("12.3", filtered.type("1a2..3"))
        filtered.setText("")
        // A digit after a leading zero is refused, so "01" stays "0".
        assertEquals("0", filtered.type("01"))
        filtered.setText("10.5")
        filtered.text.delete(0, 1) // "0.5" is still an amount
        assertEquals("0.5", filtered.text.toString())
        // Removing the dot would leave "05", so the filter refuses the deletion and the text stays
        // 0.5.
        filtered.text.delete(1, 2) // "05" is not
        assertEquals("0.5", filtered.text.toString())

        // the cash-out and collection screens mend the text instead, and enable their buttons above 0
        val button = Button(context)
        val watched = EditText(context).apply { addTextChangedListener(AmtTextWatcher(this, button, null)) }
        // The watcher also prefixes a lone dot with 0, but 0 is not above zero, so the button
        // stays disabled.
        assertEquals("0.", watched.type("."))
        assertFalse(button.isEnabled)
        watched.setText("")
        // A leading zero is removed instead of refused: "012" becomes "12", which enables the
        // button.
        assertEquals("12", watched.type("012"))
        assertTrue(button.isEnabled)
        // The second dot and a third decimal are removed, so ".3.45" typed after 12 gives 12.34.
        assertEquals("12.34", watched.type(".3.45"))
        watched.setText("0.00")
        // "0.00" equals zero, so setting it disables the button again.
        assertFalse(button.isEnabled)

        // shown with two decimals
        assertEquals("12.50", 12.5.amt2())
        assertEquals("5.00", 5.amt2())
        assertEquals("12.50", AmtUtils.double2Point2S(12.5))
        // The test expects 2.675 to round half up to 2.68, as the decimal value is written.
        assertEquals("2.68", AmtUtils.double2Point2S(2.675))
        // Rounds to two decimals as a Double: 12.345 becomes 12.35.
        assertEquals(12.35, AmtUtils.double2Point2D(12.345), 0.0)
        // distances (km) on the heat map keep one decimal
        assertEquals("12.3", NumberUtils.formatNumber(12.345))
        assertEquals("3", NumberUtils.formatNumber(3.0))
    }

    @Test
    fun datesAndTimesHaveTheFormatsTheScreensAndRequestsUse() {
        // A fixed local time with seconds and milliseconds set, so each format below has a known
        // expected text.
        val t = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 28, 8, 5, 9); set(Calendar.MILLISECOND, 7) }.timeInMillis
        assertEquals("2024-02-28 08:05:09", DateUtils.getDateFormat(t))
        assertEquals("2024-02-28", DateUtils.getDateFormat(t, "yyyy-MM-dd"))
        // getCurrentDay returns today as an Int in yyyyMMdd form, the same as formatting the
        // current time that way.
        assertEquals(DateUtils.getDateFormat(format = "yyyyMMdd").toInt(), DateUtils.getCurrentDay())
        assertTrue(DateUtils.getCurrentYM().matches(Regex("\\d{4}-\\d{2}")))
        // The record timestamp must be exactly 17 digits with no separators.
        assertTrue(DateUtils.getRecodeFomateDate().matches(Regex("\\d{17}")))
        // the reservation time picker: today and the days a driver may book ahead, then hours and minutes
        assertEquals(listOf("2024-02-28 周三", "2024-02-29 周四", "2024-03-01 周五"), CalenderUtils.getPaseDays(2, t))
        assertEquals(24, CalenderUtils.getHoursList().size)
        assertEquals("00", CalenderUtils.getHoursList().first())
        assertEquals("59", CalenderUtils.getMinList().last())
        // waiting and remaining times on the trip screens
        assertEquals("01:05", TimeFormatUtils.startPointTimeFormat(65))
        // From an hour on, hours are added without padding: 3725 gives 1:02:05.
        assertEquals("1:02:05", TimeFormatUtils.startPointTimeFormat(3725))
        // Under a minute still shows one minute.
        assertEquals("1分钟", TimeFormatUtils.getRetainTime(30))
        assertEquals("1小时", TimeFormatUtils.getRetainTime(3600))
        // 3660 seconds shows both parts, one hour and one minute; a whole hour shows the hour
        // alone.
        assertEquals("1小时1分钟", TimeFormatUtils.getRetainTime(3660))
    }

    @Test
    fun phoneNumbersAndNamesAreMasked() {
        // An 11-digit number keeps its first 3 and last 4 digits.
        assertEquals("138****8000", "13800138000".starPhone())
        // A short string is returned unchanged.
        assertEquals("12345", "12345".starPhone())
        assertEquals("", (null as String?).starPhone())
        // A name keeps its first character and puts one star for each of the others.
        assertEquals("王**", "王建国".starName())
        assertEquals("", "".starName())
        assertEquals("", (null as String?).starName())
    }

    @Test
    fun kotlinRequestsGiveTheDataOrTheServersErrorAndAStaleTokenOpensLogin() {
        pointAppAtBackend(firstLaunch = false)
        val login = LoginRepository()
        assertTrue(runBlocking { login.loginSendCode("13800138000", "") })
        // The wrong code is the issued code with "0" appended, so it cannot match.
        val wrong = assertThrows(ApiException::class.java) { runBlocking { login.loginByCode("13800138000", "", backend.smsCode("13800138000") + "0", null) } }
        // The exception carries the server's error code and message from the response envelope.
        assertEquals("99999", wrong.code)
        assertEquals("验证码错误", wrong.message)
        assertEquals("13800138000", runBlocking { login.loginByCode("13800138000", "", backend.smsCode("13800138000"), null) }.phone)

        // the envelope as ApiResultDeserializer reads it: an error's data is never read as the type, but 40240 keeps it raw
        val gson = GsonBuilder().registerTypeAdapter(ApiResult::class.java, ApiResultDeserializer()).create()
        val type = object : TypeToken<ApiResult<UserInfoBean>>() {}.type
        fun read(json: String): ApiResult<UserInfoBean> = gson.fromJson(json, type)
        val upgrade = assertThrows(ApiException::class.java) { read("""{"result":1,"error_code":"40240","message":"请升级","data":{"url":"u"}}""").apiData() }
        assertEquals("请升级", upgrade.message)
        // For 40240 the data stays as its raw JSON text on the exception.
        assertEquals("""{"url":"u"}""", upgrade.data)
        val other = assertThrows(ApiException::class.java) { read("""{"result":1,"error_code":"99999","message":"m","data":[1]}""").apiData() }
        // For any other error code the data is dropped even when present.
        assertNull(other.data)
        // An envelope without result or error_code still fails, with an empty code.
        assertEquals("", assertThrows(ApiException::class.java) { read("""{"data":{}}""").apiData() }.code)
        // result 0 returns the data read as UserInfoBean.
        assertEquals("王", read("""{"result":0,"error_code":"0","message":"success","data":{"name":"王"}}""").apiData().name)

        // a screen whose first request meets an expired session clears the user and opens login
        UserInfoStore.userInfo = UserInfoBean(token = "expired", service_card_no = "3100001", phone = "13800138000")
        val history = Robolectric.buildActivity(HistoryOrderActivity::class.java).setup().get()
        val app = shadowOf(context)
        // The expired token makes the screen's first request fail, and the app then starts the
        // login action.
        waitUntil { app.nextStartedActivity?.action == "com.talnetra.qiangshengdriver.login" }
        // The stored token is cleared to an empty string, not left as the expired value.
        assertEquals("", UserInfoStore.token)
        assertTrue(history.isFinishing)
    }

    @Test
    fun oldScreensGetTheServersErrorAndAStaleTokenOpensLogin() {
        pointAppAtBackend(firstLaunch = false)
        var err: Pair<String, String>? = null
        // This test requests no code first, so the server answers the Rx login with its error
        // asking for a code.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().loginByCode(mapOf<String, Any>("phone" to "13800138000", "verify_code" to "123456")))
            .subscribe(object : RxNetObservable<LoginInfo>(null) {
                override fun handleData(data: LoginInfo?) {}
                // The older stack passes the server's code and message to handleErr.
                override fun handleErr(errCode: String, msg: String) { err = errCode to msg }
            })
        // The callback arrives asynchronously, so err is polled rather than read at once.
        waitUntil { err != null }
        assertEquals("99999" to "请先获取验证码", err)

        // the voucher screen's presenter shows the server's message, and the expired session sends the driver to login
        UserInfoStore.userInfo = UserInfoBean(token = "expired", service_card_no = "3100001", phone = "13800138000")
        val vouchers = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
        val app = shadowOf(context)
        waitUntil { app.nextStartedActivity?.action == "com.talnetra.qiangshengdriver.login" }
        // The voucher screen shows the expired-session message as a toast before login opens.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", UserInfoStore.token)
        assertTrue(vouchers.isFinishing)
    }

    @Test
    fun theLoadingDialogAskedForTwiceInOneFrameIsAddedOnce() {
        val screen = Robolectric.buildActivity(ShowBythewayInfoActivity::class.java).setup().get()
        screen.showProgressDialog(null)
        // Both calls come before the main looper runs, so both reach the same frame.
        screen.showProgressDialog(null) // two loads starting together, as several screens' view models do
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper runs, the fragment manager holds exactly one ProgressDialogFragment.
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is ProgressDialogFragment })
    }
}
