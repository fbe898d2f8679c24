package com.talnetra.qiangshengdriver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_jmessage.ChatActivity
import com.talnetra.lib_map.interfaces.CustomLoacionListener
import com.talnetra.lib_map.model.CustomLocation
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.AppTestSupport.shownDialog
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper.NaviParams
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper.NaviType
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype.ChoisePayTypeActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult.PayResultActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.shuzirmbqrcode.ShuziRmbActivity
import com.talnetra.qiangshengdriver.mvp.widget.SlidBlockLayout
import com.talnetra.qiangshengdriver.mvp.yangzhao.ui.SmartQrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

/** Trip, fare, payment QR, against the backend and AMap stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TripFareQrTest {
    private val gson = Gson()
    private lateinit var host: Activity

    /** The state the work screen leaves: driver 3100002 (on duty) logged in as the app saves it, a host screen, the car at 人民广场. */
    @Before
    fun logIn() {
        System.setProperty("amap.location", "31.2290,121.4700")
        pointAppAtBackend(firstLaunch = false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
        UserInfoStore.userInfo = gson.fromJson(api("driver-auth-api/driver/login/password", """{"service_card_no":"3100002","password":"654321"}"""), UserInfoBean::class.java)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the voice prompts play
        // the main screen keeps locating every 2 s
        LocationHelper(2000L, object : CustomLoacionListener {
            override fun handleLocation(location: CustomLocation?) {}
            override fun handleErr(msg: String?) {}
        }).doLocation()
        waitUntil { LocationHelper.customLocation != null }
    }

    private fun api(path: String, body: String): JsonElement {
        val c = URL("http://127.0.0.1:${backend.httpPort()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("token", UserInfoStore.userInfo.token)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"]
    }

    /** The driver grabs [id], the server moves it through [steps], and the order is stored as the ordering order, as the work screen does. */
    private fun takeOrder(id: String, vararg steps: String) {
        api("service-order-driver/driver/driver_grab_order", """{"order_id":"$id"}""")
        for (s in steps) api("service-order-driver/order_status/$s", """{"order_id":"$id"}""")
        OrderingOrderStore.upDateOrderingOrder(gson.fromJson(api("service-order-query/driver/order_detail", """{"order_id":"$id"}"""), OrderDetailsBean::class.java))
    }

    private fun order(id: String, key: String) = backend.order(id)[key]?.asString

    private fun openTrip(id: String): NavigationActivity {
        NavigationActivity.start(NaviParams(NaviType.NAVI_ORDERING, null, null, id))
        return follow(NavigationActivity::class.java)
    }

    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun tripRunsFromTakenToArrivedAtTheEnd() {
        takeOrder("20001")
        val navi = openTrip("20001")
        val slider = navi.findViewById<SlidBlockLayout>(R.id.blockLayout)
        val action = slider.findViewById<TextView>(R.id.tv_action)
        // the route to the pick-up point is planned on the AMap stand-in and uploaded as the pick-up path
        waitUntil { action.text == "到达上车点" && order("20001", "path_points") == "1" }
        // chat with the passenger: OrderingBottomView has no chat button, so the test calls the listener; no chat server here
        navi.onChatClick()
        val chat = follow(ChatActivity::class.java)
        assertEquals("p13700001111", chat.findViewById<TextView>(R.id.lib_jmessage_tv_chat_title).text.toString())
        chat.findViewById<EditText>(R.id.lib_jmessage_et_chat_input).setText("马上到")
        chat.findViewById<View>(R.id.lib_jmessage_btn_chat_send).performClick()
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.jmui_toast_content_tv)?.text == "Response code: -1" }
        chat.finish()
        slider.slidBlockToParenEnd()
        waitUntil { action.text == "接到乘客" }
        assertEquals("110", order("20001", "status"))
        slider.slidBlockToParenEnd()
        waitUntil { action.text == "到达目的地" && order("20001", "path_points") == "2" }
        assertEquals("200", order("20001", "status"))
        // the route now runs on to the destination, 虹桥火车站: a second of guidance later over a kilometre remains
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(navi.findViewById<TextView>(R.id.tvBaseViewOrderingLastDistance).text.matches(Regex("剩余:\\d+\\.\\d公里")))
        slider.slidBlockToParenEnd()
        follow(ChoisePayTypeActivity::class.java)
        assertEquals("202", order("20001", "status"))
        waitUntil { navi.isFinishing }
    }

    @Test
    fun resumedTripShowsItsStateAndDriverAtFaultCancelEndsTheOrder() {
        takeOrder("20003", "driver_arrived_start_point")
        val navi = openTrip("20003")
        val action = navi.findViewById<TextView>(R.id.tv_action)
        // 110: arrival is asked again for the waiting time; the call-service button belongs to 200 only
        waitUntil { action.text == "接到乘客" }
        assertTrue(!navi.findViewById<View>(R.id.tvNavigationCallService).isShown)
        // the order's cancel button shows within a 720x1280 screen
        navi.window.decorView.run { measure(makeMeasureSpec(720, EXACTLY), makeMeasureSpec(1280, EXACTLY)); layout(0, 0, 720, 1280) }
        val cancel = navi.findViewById<View>(R.id.iv_navi_cancel)
        assertTrue(cancel.height > 0 && IntArray(2).also(cancel::getLocationInWindow)[1] + cancel.height <= 1280)
        cancel.performClick()
        // within 5 minutes of arriving the driver is at fault: the fee dialog, then confirm the cancel
        shownDialog { it.findViewById<TextView>(R.id.tv_title)?.text == navi.getString(R.string.sijiyouzequxiao) }.findViewById<View>(R.id.tv_cancel).performClick()
        waitUntil { order("20003", "status") == "530" }
        shownDialog { "订单已取消" in visibleTexts(it.window!!.decorView) }
        assertNull(OrderingOrderStore.orderingOrder)
    }

    @Test
    fun fareBelowTheMinimumIsRefusedAndCashReachesThePaidResult() {
        takeOrder("20002", "driver_arrived_start_point", "pick_up_passenger", "driver_arrived_end_point_new")
        val clock = TestScheduler() // the 3 s countdown before the driver types the meter fee ticks on RxJava's computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        ChoisePayTypeActivity.startActivity(0, order("20002", "order_amount"), true, false)
        val pay = try { follow(ChoisePayTypeActivity::class.java) } finally { RxJavaPlugins.reset() }
        val fee = pay.findViewById<EditText>(R.id.etChoisePayTypeFee)
        waitUntil { fee.text.isNotEmpty() } // the trip's fare comes with the socket's frame during the countdown
        assertEquals(order("20002", "order_amount")!!.toDouble(), fee.text.toString().toDouble(), 0.1)
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
        fee.setText("10")
        pay.findViewById<View>(R.id.btnChoisePayTypeCash).performClick()
        assertEquals(String.format(pay.getString(R.string.jineshuruxianzhi), 14), ShadowToast.getTextOfLatestToast())
        fee.setText("17.40")
        pay.findViewById<View>(R.id.btnChoisePayTypeCash).performClick()
        dialogClick(R.id.tv_confirm)
        val result = follow(PayResultActivity::class.java)
        val status = result.findViewById<TextView>(R.id.tvPayResultStatus)
        waitUntil { status.text == "收到现金支付" }
        assertEquals("17.40元", result.findViewById<TextView>(R.id.tvPayResultAmt).text.toString())
        assertEquals("400", order("20002", "status"))
        assertEquals("17.40", order("20002", "order_amount"))
    }

    @Test
    fun fareWithFenPaidByDigitalRmbIsStoredAndShownToTheFen() {
        takeOrder("20002", "driver_arrived_start_point", "pick_up_passenger", "driver_arrived_end_point_new")
        ChoisePayTypeActivity.startActivity(0, order("20002", "order_amount"), true, false)
        val pay = follow(ChoisePayTypeActivity::class.java)
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
        pay.findViewById<EditText>(R.id.etChoisePayTypeFee).setText("17.40")
        pay.findViewById<View>(R.id.btnChoisePayTypeShuzirmb).performClick()
        dialogClick(R.id.tv_confirm)
        val rmb = follow(ShuziRmbActivity::class.java)
        assertEquals("17.40", order("20002", "order_amount")) // sent as 1740 fen
        assertEquals("17.40元", rmb.findViewById<TextView>(R.id.tvShuziRmbPayAmt).text.toString())
        assertEquals("17.40元", rmb.findViewById<TextView>(R.id.tvShuziRmbJijiaiqiAmt).text.toString())
    }

    @Test
    fun smartQrCodeShowsTheCodeAndTheDigitalRmbCodeGetsPaid() {
        host.startActivity(Intent(host, SmartQrCodeActivity::class.java)) // the title bar's tv_smart_code
        val qr = follow(SmartQrCodeActivity::class.java)
        waitUntil { qr.findViewById<TextView>(R.id.tv_smart_code_disc).text.startsWith("活动说明：数字人民币") }
        val input = qr.findViewById<EditText>(R.id.et_input)
        input.setText("10")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE) // the keyboard's done key checks the amount as the button does
        assertEquals(String.format(qr.getString(R.string.jineshuruxianzhi), 14), ShadowToast.getTextOfLatestToast())
        qr.findViewById<EditText>(R.id.et_input).setText("30")
        qr.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { qr.findViewById<View>(R.id.ll_qr_code).isShown }
        assertEquals("（本次业务金额：30.00 元）", qr.findViewById<TextView>(R.id.tv_taxi_const).text.toString())
        assertEquals(1, backend.driver("3100002").getAsJsonArray("qr_codes").size())
        // back to the amount, back out, and the digital-RMB code of a street-hail order from the screen as it opens
        val back = qr.findViewById<View>(R.id.iv_basetitle_left)
        assertTrue(back.isShown && back.width > 0 && back.height > 0)
        back.performClick()
        back.performClick()
        assertTrue(qr.isFinishing)
        host.startActivity(Intent(host, SmartQrCodeActivity::class.java))
        val again = follow(SmartQrCodeActivity::class.java)
        again.findViewById<EditText>(R.id.et_input).setText("30")
        val toRmb = again.findViewById<View>(R.id.tv_cancel)
        waitUntil { toRmb.isShown && toRmb.width > 0 && toRmb.height > 0 }
        toRmb.performClick()
        val rmb = follow(ShuziRmbActivity::class.java)
        assertEquals("30.00元", rmb.findViewById<TextView>(R.id.tvShuziRmbPayAmt).text.toString())
        val orderId = rmb.intent.getStringExtra("extra_order_no")!!
        assertEquals("300", order(orderId, "status"))
        waitUntil { order(orderId, "status") == "400" } // the passenger scans and pays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)) // the first status query runs after 10 s
        follow(PayResultActivity::class.java) // the status query finds it paid and opens the result
    }
}
