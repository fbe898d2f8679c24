package com.talnetra.qiangshengdriver

import android.Manifest
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talnetra.common.common.helper.DriverStatusHelper
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.graborder.GrabOrderActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.HomeFragment
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work.WorkFragment
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.LeftMenusFragment
import com.talnetra.qiangshengdriver.mvp.upgps.ClientDecoder
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve
import io.netty.buffer.Unpooled
import io.netty.channel.embedded.EmbeddedChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/** J6/J7: the main screen, going on and off duty, and orders pushed on the socket. */
@RunWith(RobolectricTestRunner::class)
class MainWorkTest {

    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Closing the main screen drops the order socket, so the next test connects afresh. */
    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
    }

    /** Logs in through the stand-in's HTTP API and saves the user as the login screen does, then starts the main screen. */
    private fun startMain(phone: String = "13800138000"): MainActivity {
        pointAppAtBackend(firstLaunch = false)
        System.setProperty("amap.location", "31.2304,121.4737")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        post("driver-auth-api/driver/verifyCode", """{"phone":"$phone"}""")
        val user = post("driver-auth-api/driver/login/phone", """{"phone":"$phone","verify_code":"${backend.smsCode(phone)}"}""")
        UserInfoStore.userInfo = Gson().fromJson(user, UserInfoBean::class.java)
        UserInfoStore.setFaceOver(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    private fun post(path: String, body: String): String {
        val c = URL("http://127.0.0.1:${backend.httpPort()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        val env = JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
        check(env["result"].asInt == 0) { env.toString() }
        return env["data"].toString()
    }

    private fun dutyButton(m: MainActivity) = m.findViewById<TextView>(R.id.btnFmHomeOrder)

    /** Duty button → work check → choose the car by plate → on duty. */
    private fun goOnDuty(m: MainActivity, plate: String) {
        dutyButton(m).performClick()
        val choose = follow(ChoiseCarNoActivity::class.java)
        choose.findViewById<EditText>(R.id.etViewPlate).setText(plate)
        choose.findViewById<TextView>(R.id.btnChoiseCarNoConfirm).performClick()
        waitUntil { dutyButton(m).text.toString() == m.getString(R.string.pause_order) }
    }




    @Test
    fun theGrabScreenClosesWhenItsCountdownEnds() {
        pointAppAtBackend(firstLaunch = false)
        val bean = HartBackBean().apply { order_id = "1"; start_point_name = "人民广场"; start_point_lat = "31.2317"; start_point_ln = "121.4752" }
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), GrabOrderActivity::class.java).putExtra(GrabOrderActivity.EXTRA_DATA, bean)
        val clock = TestScheduler() // the countdown ticks on RxJava's computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val grab = Robolectric.buildActivity(GrabOrderActivity::class.java, intent).setup().get()
            clock.advanceTimeBy(5, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!grab.isFinishing)
            clock.advanceTimeBy(7, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(grab.isFinishing)
        } finally {
            RxJavaPlugins.reset()
        }
    }


    @Test
    fun driverStatusFollowsDutyOrdersPausesAndTheCarMachine() {
        pointAppAtBackend(firstLaunch = false)
        OrderingOrderStore.clearOrderingOrder()
        SettingsStore.onWorkTime = 0
        SettingsStore.orderedTime = 0
        SettingsStore.carMachineOnline = false
        DriverStatusHelper.offWork()
        assertEquals("1", DriverStatusHelper.currentStatus)
        DriverStatusHelper.startWorkStatus()
        assertEquals("2", DriverStatusHelper.currentStatus)
        DriverStatusHelper.gpsLostStatus(true)
        assertEquals("10", DriverStatusHelper.currentStatus)
        DriverStatusHelper.gpsLostStatus(false)
        DriverStatusHelper.hasOrderStatus()
        assertEquals("3", DriverStatusHelper.currentStatus)
        DriverStatusHelper.noOrderStatus()
        assertEquals("2", DriverStatusHelper.currentStatus)
        DriverStatusHelper.pauseOrderStatus()
        assertEquals("7", DriverStatusHelper.currentStatus)
        DriverStatusHelper.finishOrderStatus()
        assertEquals("2", DriverStatusHelper.currentStatus)
        // with the car machine online every transition is forced back to "1"
        SettingsStore.carMachineOnline = true
        DriverStatusHelper.hasOrderStatus()
        assertEquals("1", DriverStatusHelper.currentStatus)
        SettingsStore.carMachineOnline = false
    }

    @Test
    fun socketFramesAreDecodedAndDispatchedByType() {
        val seen = mutableListOf<String>()
        val observer = object : OrderSocketObserve {
            override fun noDataCallBack() { seen += "none" }
            override fun handlerAllType(type: String, dataBean: HartBackBean) { seen += "all:$type" }
            override fun handler100TypeIsGrabSingle(dataBean: HartBackBean) { seen += "grab:${dataBean.order_id}" }
            override fun handler201TypeIsDiDiOrderSync(dataBean: HartBackBean) { seen += "didi" }
            override fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) { seen += "car:$isOnline:$carNo" }
        }
        val decoder = ClientDecoder().apply { setObserveList(listOf(observer)) }
        val channel = EmbeddedChannel(io.netty.handler.codec.DelimiterBasedFrameDecoder(65535, Unpooled.copiedBuffer("&".toByteArray())), decoder)
        channel.writeInbound(Unpooled.copiedBuffer("{}&{\"type\":\"100\",\"order_id\":\"7\"}&{\"type\":\"201\",\"mode\":\"1\",\"car_no\":\"A12345\"}&".toByteArray()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("none", "all:", "all:100", "grab:7", "all:201", "car:true:A12345", "didi"), seen)
    }
}
