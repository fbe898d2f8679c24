package com.talnetra.qiangshengdriver

import android.Manifest
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.talnetra.common.common.helper.DriverStatusHelper
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.isNightMode
import com.talnetra.qiangshengdriver.common.widgets.HomeStatusView
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.logIn
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.destroyFinished
import com.talnetra.qiangshengdriver.AppTestSupport.forgetScreens
import com.talnetra.qiangshengdriver.AppTestSupport.nextStartedIntent
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.shownDialog
import com.talnetra.qiangshengdriver.mvp.facerecognition.FaceRecognitionResultActivity
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.carinfo.CarInfoRecognizeActivity
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.graborder.GrabOrderActivity
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/** The main screen, going on and off duty, and orders pushed on the socket. */
@RunWith(RobolectricTestRunner::class)
class MainWorkTest {

    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Closing the main screen drops the order socket, so the next test connects afresh. */
    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        forgetScreens() // the next test's start sets the day mode again: the screens this test left are not recreated there
    }

    /** Logs in through the stand-in and saves the user as the login screen does, then starts the main screen. */
    private fun startMain(phone: String = "13800138000"): MainActivity {
        logIn(phone)
        System.setProperty("amap.location", "31.2304,121.4737")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the voice prompts play
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        UserInfoStore.setFaceOver(true)
        OrderingOrderStore.clearOrderingOrder() // a fresh process: no order in hand, off duty
        DriverStatusHelper.offWork()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    private fun dutyButton(m: MainActivity) = m.findViewById<TextView>(R.id.btnFmHomeOrder)

    /** The duty button, once the order socket has answered: its first answer in a process sets the driver's status, as it has by the time a person taps. */
    private fun tapDuty(m: MainActivity) {
        val statusSet = DriverStatusHelper::class.java.getDeclaredField("isInited").apply { isAccessible = true }
        waitUntil(20) { statusSet.getBoolean(null) }
        dutyButton(m).performClick()
    }

    /** Duty button → work check → choose the car by plate → on duty. */
    private fun goOnDuty(m: MainActivity, plate: String) {
        tapDuty(m)
        val choose = follow(ChoiseCarNoActivity::class.java)
        choose.findViewById<EditText>(R.id.etViewPlate).setText(plate)
        choose.findViewById<TextView>(R.id.btnChoiseCarNoConfirm).performClick()
        waitUntil { dutyButton(m).text.toString() == m.getString(R.string.pause_order) }
    }

    @Test
    fun mainScreenShowsHomeWorkDrawerAndTitleAndReportsOverTheSocket() {
        val m = startMain()
        val home = m.supportFragmentManager.findFragmentById(R.id.fl_main)
        assertTrue(home is HomeFragment)
        assertTrue(home!!.childFragmentManager.fragments.any { it is WorkFragment })
        assertTrue(m.supportFragmentManager.fragments.any { it is LeftMenusFragment })
        assertTrue(m.findViewById<android.view.View>(R.id.title_view).isShown)
        assertTrue(visibleTexts(m.window.decorView).contains(m.getString(R.string.go_work)))
        shownDialog { it.findViewById<android.view.View>(R.id.banner_dialog_ad) != null } // the pop-up ad
        // the heartbeat carries the location of the location stand-in
        waitUntil(20) { backend.driver("3100001")!!.has("lat") }
        assertEquals(31.2304, backend.driver("3100001")!!["lat"].asDouble, 1e-6)
    }

    @Test
    fun goingOnDutyWithACarAndOffAgain() {
        val m = startMain()
        SettingsStore.accept = false // the driver grabs orders by hand; this car is not dispatched automatically
        goOnDuty(m, "沪A54321")
        assertEquals("沪A54321", backend.driver("3100001")!!["car_no"].asString)
        // a reservation the driver took with another car: half a second after the choice a dialog offers to move it to this one
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val change = shownDialog { it.findViewById<android.view.View>(R.id.tv_rev_change_car_old_carno_value) != null }
        assertEquals("沪A12345", change.findViewById<TextView>(R.id.tv_rev_change_car_old_carno_value).text.toString())
        assertTrue(backend.driver("3100001")!!["on_duty"].asBoolean)
        assertEquals("2", DriverStatusHelper.currentStatus)
        // a tap pauses taking orders; a long press then goes off duty
        dutyButton(m).performClick()
        assertEquals(m.getString(R.string.start_order), dutyButton(m).text.toString())
        dutyButton(m).performLongClick()
        waitUntil { dutyButton(m).text.toString() == m.getString(R.string.go_work) }
        assertTrue(!backend.driver("3100001")!!["on_duty"].asBoolean)
        assertEquals("", UserInfoStore.carNo)
    }

    @Test
    fun aDriverDueForALiveCheckPassesAlipaysPageAndGoesOnDutyWithTheCarPhotographed() {
        val m = startMain("13300133000")
        tapDuty(m)
        follow(FaceRecognitionResultActivity::class.java)
        val page = nextStartedIntent()
        assertTrue(page.dataString!!.startsWith("http://127.0.0.1:${backend.httpPort()}/h5/alipay/verify?service_no=3100004&outRegisterNo=V"))
        onAlipaysPage("认证通过", page)
        // the result screen asks for the verdict every 2 s, then opens the car photos
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val car = follow(CarInfoRecognizeActivity::class.java)
        shadowOf(car.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        for (card in listOf(R.id.card_car_info_45, R.id.card_car_info_plate)) {
            car.findViewById<android.view.View>(card).performClick()
            takePicture(car)
        }
        // the stand-in reads the plate as the car the driver last used
        waitUntil { car.findViewById<TextView>(R.id.tv_car_info_plate_no).text.toString() == "沪A12345" }
        car.findViewById<TextView>(R.id.btn_car_info_submit).performClick()
        waitUntil { dutyButton(m).text.toString() == m.getString(R.string.pause_order) }
        assertEquals("沪A12345", backend.driver("3100004")!!["car_no"].asString)
    }

    @Test
    fun anOrderPushedByTheStandInIsTaken() {
        val m = startMain()
        // a passenger books at the driver's position; once the driver is on duty the stand-in assigns it (push 200, 007)
        val id = backend.newOrder("人民广场", 31.2304, 121.4737, "静安寺", 31.2237, 121.4453)
        goOnDuty(m, "沪A12345")
        waitUntil(20) { backend.order(id)!!["status"].asString == "100" } // the work screen confirmed it
        assertEquals("1001", backend.order(id)!!["driver"].asString)
        waitUntil { OrderingOrderStore.orderingOrder?.start_point_name == "人民广场" }
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS) // the prompt plays, then the trip opens
        follow(NavigationActivity::class.java)
    }

    @Test
    fun nightModeFromTheDrawerRecreatesTheMainScreenWithEachPanelOnceAndKeepsTheDriverOnDuty() {
        goOnDuty(startMain(), "沪A12345")
        destroyFinished()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        fun switchNightMode(): MainActivity {
            main!!.get().findViewById<android.view.View>(R.id.cbFmLeft).performClick() // 夜间模式
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            return main!!.get() // the screen the switch recreated
        }
        val m = switchNightMode()
        assertTrue(m.isNightMode() && SettingsStore.nightMode)
        val fragments = m.supportFragmentManager.fragments
        assertEquals(listOf("LeftMenusFragment", "HomeFragment", "WorkFragment"), (fragments + fragments.flatMap { it.childFragmentManager.fragments })
            .filter { it is LeftMenusFragment || it is HomeFragment || it is WorkFragment }.map { it.javaClass.simpleName })
        fun statusViews(v: android.view.View): Int = (if (v is HomeStatusView) 1 else 0) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).sumOf { statusViews(g.getChildAt(it)) } } ?: 0)
        assertEquals(1, statusViews(m.window.decorView))
        // still on duty, on the screen, in the store, the heartbeat and the stand-in; no screen opened by itself
        assertEquals(m.getString(R.string.pause_order), dutyButton(m).text.toString())
        visibleTexts(m.window.decorView).let { assertTrue(it.toString(), it.containsAll(listOf("沪A12345", m.getString(R.string.work_ordring_order)))) }
        assertEquals("2", SettingsStore.driverStatus)
        assertEquals("2", DriverStatusHelper.currentStatus)
        assertEquals("沪A12345", UserInfoStore.carNo)
        assertTrue(backend.driver("3100001")!!["on_duty"].asBoolean)
        assertEquals(null, app.nextStartedActivity)
        // an order assigned now is confirmed and opens its trip screen once
        val id = backend.newOrder("人民广场", 31.2304, 121.4737, "静安寺", 31.2237, 121.4453)
        waitUntil(20) { backend.order(id)!!["status"].asString == "100" }
        waitUntil { OrderingOrderStore.orderingOrder?.start_point_name == "人民广场" }
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS) // the prompt plays, then the trip opens
        follow(NavigationActivity::class.java).finish()
        destroyFinished()
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        assertEquals(null, app.nextStartedActivity)
        // back to day with the trip in hand: the same
        val d = switchNightMode()
        assertTrue(!d.isNightMode())
        assertEquals(d.getString(R.string.pause_order), dutyButton(d).text.toString())
        assertEquals(null, app.nextStartedActivity)
    }

    @Test
    fun anOrderForTheCarTerminalShowsOnTheWorkList() {
        val m = startMain()
        waitUntil(20) { backend.driver("3100001")!!.has("lat") }
        val id = backend.newOrder("人民广场", 31.2304, 121.4737, "静安寺", 31.2237, 121.4453)
        // the car's own terminal signs in for the driver: orders are dispatched to it and shown as a card in the work list
        backend.carTerminal("3100001", "沪A12345", true)
        waitUntil(20) { backend.order(id)!!["status"].asString == "100" }
        val list = m.findViewById<android.view.View>(R.id.rvFmWorkNews)
        waitUntil(20) { visibleTexts(list).contains("人民广场") }
        assertTrue(SettingsStore.carMachineOnline)
        assertEquals(m.getString(R.string.go_work), dutyButton(m).text.toString()) // the terminal is on duty, not the phone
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
    fun socketForcedLogoutClearsTheUserAndOpensLogin() {
        val m = startMain()
        waitUntil(20) { backend.driver("3100001")!!.has("lat") }
        backend.forceLogout("3100001")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        waitUntil(20) { started = app.nextStartedActivity; started?.action == "com.talnetra.qiangshengdriver.login" }
        assertEquals("", UserInfoStore.token)
        assertTrue(m.isFinishing)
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
