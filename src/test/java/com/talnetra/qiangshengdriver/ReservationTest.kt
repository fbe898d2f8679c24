/*
 * Exercises the reservation-order list and the screens reached from it against the backend: taking
 * and giving back reservations, multi and group reservations, the area and pick-up time filters,
 * the sort dialog, and the heat map opened from MainActivity. Before each test the app is pointed
 * at the backend, and a driver is logged in through LoginRepository's password login and given a
 * car number. The heat-map test keeps its MainActivity controller in main, so the After hook can
 * tear it down. Rows are found by their visible text after a forced tall layout, and wheels are
 * turned with synthetic touch drags. Each test checks both what the screens show and the backend
 * state read through reservationOf and backend.driver.
 */
package com.talnetra.qiangshengdriver

import android.Manifest
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapFragment
import com.amap.api.maps.model.LatLng
import com.contrarywind.view.WheelView
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.common.widgets.sliderview.SliderView
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.nextStartedIntent
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.tap
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitForFirstPage
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.AppTestSupport.shownDialog
import com.talnetra.qiangshengdriver.mvp.groupreservation.GroupReservationOrderActivity
import com.talnetra.qiangshengdriver.mvp.heatmap.HeatMapActivity
import com.talnetra.qiangshengdriver.mvp.multireseration.MultiReserationDetailsActivity
import com.talnetra.qiangshengdriver.mvp.login.LoginRepository
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation.ReservationOrdersRepository
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import com.talnetra.qiangshengdriver.mvp.reservationorders.ReservationOrdersActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReservationTest {
    /**
     * A getter, so each use reads AppTestSupport.backend at that moment rather than once when the
     * test instance is built.
     */
    private val backend get() = AppTestSupport.backend
    /**
     * Stays null unless a test builds MainActivity, and the safe calls in closeMain then skip the
     * teardown.
     */
    private var main: ActivityController<MainActivity>? = null

    /** Closing the main screen drops the order socket, so the next test connects afresh. */
    @After
    fun closeMain() {
        // Pause, stop, then destroy, in lifecycle order.
        main?.pause()?.stop()?.destroy()
    }

    @Before
    fun loggedInDriverWithACar() {
        pointAppAtBackend(firstLaunch = false)
        // runBlocking waits for the login result, so userInfo is set before any screen opens.
        UserInfoStore.userInfo = runBlocking { LoginRepository().loginByPwd("123456", "3100001") }
        UserInfoStore.carNo = "沪A12345"
    }

    /**
     * Builds the list through setup and returns it only after the first page of
     * blvReservationOrder has loaded.
     */
    private fun openList() = Robolectric.buildActivity(ReservationOrdersActivity::class.java).setup().get().also { waitForFirstPage(it, R.id.blvReservationOrder) }

    private fun rowWith(list: RecyclerView, text: String): View? {
        // A RecyclerView creates child views only for rows that fit its height, so a
        // 20000-pixel-tall layout lets rows far below a normal screen be found.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Matches by substring, so "外滩" would also match a row showing "外滩街道". Returns null when
        // no row contains the text.
        return (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> visibleTexts(row).any { text in it } }
    }

    private fun row(a: Activity, text: String, id: Int = R.id.rvReservationOrders): View {
        var found: View? = null
        // Each poll stores its lookup in found, so the row itself can be returned once the wait
        // ends. The id defaults to the reservation list.
        waitUntil { found = rowWith(a.findViewById(id), text); found != null }
        return found!!
    }

    /** Drags the wheel until [index] is in the middle, as a finger would. */
    private fun turn(wheel: WheelView, index: Int) {
        // Events at time 0 and x 0, so only y matters to the wheel.
        fun ev(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 0f, y, 0)
        var y = 1000f
        wheel.onTouchEvent(ev(MotionEvent.ACTION_DOWN, y))
        // Moves one pixel per event, with y decreasing while the wheel sits before the target and
        // increasing after it. For example, from item 0 toward index 2, y goes 999, 998 and so on
        // until currentItem reports 2.
        while (wheel.currentItem != index) wheel.onTouchEvent(ev(MotionEvent.ACTION_MOVE, if (wheel.currentItem < index) --y else ++y))
        // The UP event at the last y ends the drag where it stopped.
        wheel.onTouchEvent(ev(MotionEvent.ACTION_UP, y))
    }

    private fun reservationOf(id: String, key: String) = backend.reservation(id)!![key].asString

    @Test
    fun takingAReservationFromTheList() {
        val screen = openList()
        row(screen, "南京东路步行街").findViewById<View>(R.id.btnReservationCatch).performClick()

        // Taking the reservation is asynchronous: the backend marks status "1", and the driver
        // "1001" is checked after that.
        waitUntil { reservationOf("50001", "status") == "1" }
        assertEquals("1001", reservationOf("50001", "driver"))
        val list = screen.findViewById<RecyclerView>(R.id.rvReservationOrders)
        // The taken row leaves this tab, while 东方明珠 stays untaken.
        waitUntil { rowWith(list, "南京东路步行街") == null && rowWith(list, "东方明珠") != null }
        // The right tab lists the taken reservation, whose row offers querengaipai.
        tap(screen.findViewById(R.id.tvCheckTabRight))
        assertTrue(screen.getString(R.string.querengaipai) in visibleTexts(row(screen, "南京东路步行街")))
        row(screen, "南京东路步行街").findViewById<View>(R.id.contact_cus).performClick() // 联系乘客 dials the passenger's virtual number
        // The dial is read as the next started intent, and its data must be tel: followed by the
        // reservation's virtual_mobile.
        val dial = nextStartedIntent()
        assertEquals("tel:" + reservationOf("50001", "virtual_mobile"), dial.dataString)
    }

    @Test
    fun multiAndGroupReservationsOpenFromTheList() {
        val screen = openList()
        // with the multi filter on, a multi reservation has its own row, whose first button opens its rides
        val multi = screen.findViewById<View>(R.id.tvReservationMultiy)
        // The multi filter must be visible and laid out before it is clicked.
        assertTrue(multi.isShown && multi.width > 0 && multi.height > 0)
        multi.performClick()
        var rideDetails: View? = null
        // The button is kept from the last poll and counts only once it is shown with a non-zero
        // size.
        waitUntil { rideDetails = rowWith(screen.findViewById(R.id.rvReservationOrders), "新天地")?.findViewById(R.id.btnReservationCatchTop); rideDetails?.run { isShown && width > 0 && height > 0 } == true }
        rideDetails!!.performClick()
        val rides = follow(MultiReserationDetailsActivity::class.java)
        // The rides screen loads its title asynchronously: 0 of 1 ride taken.
        waitUntil { rides.findViewById<TextView>(R.id.tvItemTitleMuli).text.toString() == "已抢0单/1单" }
        multi.performClick() // the filter off again: group reservations are no multi ones
        tap(screen.findViewById(R.id.tvCheckTabCenter))
        row(screen, "陆家嘴环路").findViewById<View>(R.id.btnReservationGroup).performClick()
        val group = follow(GroupReservationOrderActivity::class.java)
        // The group screen states that 2 reservations can be run in a row.
        waitUntil { group.findViewById<TextView>(R.id.tv_reservation_group_detailse_time).text.endsWith("可连续进行 2单预约单") }
    }

    @Test
    fun givingBackATakenReservationCostsTheFeeOnlyWithinTwoHoursAndSomeCanOnlyBeApplied() {
        // All three reservations are taken through the repository before the list opens, so they
        // all appear on the right tab.
        runBlocking { ReservationOrdersRepository().run { listOf(50001, 50002, 50003).forEach { reserveConfirm(it) } } }
        val screen = openList()
        tap(screen.findViewById(R.id.tvCheckTabRight))
        for ((place, fee) in listOf("南京东路步行街" to "10.00", "东方明珠" to "0.00")) {
            row(screen, place).findViewById<View>(R.id.btnReservationCancel).performClick()
            // Each cancel opens a dialog, picked by the fee it names: 10.00 for 南京东路步行街 and 0.00
            // for 东方明珠.
            shownDialog { it.findViewById<TextView>(R.id.tv_content)?.text?.contains("${fee}元") == true }.findViewById<View>(R.id.tv_confirm).performClick()
        }
        // Both given-back reservations return to status "0".
        waitUntil { reservationOf("50001", "status") == "0" && reservationOf("50002", "status") == "0" }
        // Only the 10.00 fee is charged, so the balance is the backend's figure after that one
        // deduction.
        assertEquals("1278.50", backend.driver("3100001")!!["wallet"].asJsonObject["balance"].asString)

        val applyOnly = row(screen, "外滩").findViewById<TextView>(R.id.btnReservationCancel)
        // 外滩's cancel button reads shenqinggaipai, so it only applies instead of giving the
        // reservation back.
        assertEquals(screen.getString(R.string.shenqinggaipai), applyOnly.text.toString())
        applyOnly.performClick()
        // The application is recorded as apply_cancel, while the reservation keeps its driver
        // 1001.
        waitUntil { backend.reservation("50003")!!.has("apply_cancel") }
        assertEquals("1001", reservationOf("50003", "driver"))
    }

    @Test
    fun areaAndPickUpTimeFiltersNarrowTheList() {
        val screen = openList()
        // Waits until the first rows are in before the filter bar is checked.
        row(screen, "南京东路步行街")
        assertTrue(screen.findViewById<View>(R.id.tvReservationAddress).run { isShown && width > 0 && height > 0 })
        screen.findViewById<View>(R.id.tvReservationAddress).performClick()
        var area: DialogFragment? = null
        // The area dialog is told apart from other fragments by the sliderviewArea it contains.
        waitUntil { area = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view?.findViewById<View>(R.id.sliderviewArea) != null }; area != null }
        // 黄浦区 is chosen first; its street 外滩街道 from the second column
        val streets = area!!.requireView().findViewById<SliderView>(R.id.sliderviewArea).contentView
        // performClick returns a Boolean, so the expression is non-null exactly when the 外滩街道 row
        // was found and clicked.
        waitUntil { rowWith(streets, "外滩街道")?.performClick() != null }
        area!!.requireView().findViewById<View>(R.id.btnAreaConfirm).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.rvReservationOrders)
        // With the street chosen, only 外滩 remains of the three places.
        waitUntil { rowWith(list, "外滩") != null && rowWith(list, "南京东路步行街") == null && rowWith(list, "东方明珠") == null }

        // the start must not be later than the end; 外滩 is picked up in 30 hours, so not today but between tomorrow and the day after
        pickTimes(screen, fromDay = 1, toDay = 0, toHour = 23, thenFromDay = 0)
        // Under the first range 外滩 drops out of the list.
        waitUntil { rowWith(list, "外滩") == null }
        // Day 1 to day 2 at 23 covers a pick-up 30 hours away, so 外滩 returns and 南京东路步行街 falls
        // out.
        pickTimes(screen, fromDay = 1, toDay = 2, toHour = 23)
        waitUntil { rowWith(list, "外滩") != null && rowWith(list, "南京东路步行街") == null }
    }

    @Test
    fun theSortChosenStaysWhenItsDialogIsConfirmedAgain() {
        val screen = openList()
        val sort = screen.findViewById<TextView>(R.id.tvReservationSort)
        // Runs twice. The first pass turns the wheel to row 2, and the second confirms without
        // turning, so the label must survive a second confirm.
        for (first in listOf(true, false)) {
            sort.performClick()
            val dialog = shownDialog { it.findViewById<View>(R.id.optionsOrderedType) != null }
            if (first) turn(dialog.findViewById(R.id.optionsOrderedType), 2) // the second time it opens on that row
            dialog.findViewById<View>(R.id.btnOrderedTypeConfirm).performClick()
            assertEquals("下单时间优先", sort.text.toString())
        }
    }

    /** Picks a pick-up time range on the filter bar's dialog (hours 00 unless given); a start after the end keeps confirm off until [thenFromDay] moves the start back. */
    private fun pickTimes(screen: Activity, fromDay: Int, toDay: Int, toHour: Int, thenFromDay: Int? = null) {
        // the list's rows hold a tvReservationTime too: the filter bar's is the screen's own child
        val bar = screen.findViewById<View>(R.id.tvReservationAddress).parent as android.view.ViewGroup
        (0 until bar.childCount).map(bar::getChildAt).single { it.id == R.id.tvReservationTime }.performClick()
        // The time dialog is recognised by its options1 wheel.
        val times = shownDialog { it.findViewById<View>(R.id.options1) != null }
        // options1 holds the day and options2 the hour.
        val (day, hour) = times.findViewById<WheelView>(R.id.options1) to times.findViewById<WheelView>(R.id.options2)
        val confirm = times.findViewById<View>(R.id.btnResveConfirm)
        // The dialog starts on the start time. The end-time tab switches the wheels to the end
        // before they are turned.
        turn(day, fromDay)
        times.findViewById<View>(R.id.tvChoiseResverEndTime).performClick()
        turn(day, toDay); turn(hour, toHour)
        if (thenFromDay != null) {
            // With the start after the end, confirm stays disabled.
            assertFalse(confirm.isEnabled)
            times.findViewById<View>(R.id.tvChoiseResverStartTime).performClick()
            turn(hour, 0)
        }
        // Confirm must be enabled before the click applies the range.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
    }

    @Test
    fun heatMapFromTheWorkScreenShowsTheStandInsDemandAndNavigatesToIt() {
        // Sets the amap.location system property to the coordinate the map is later expected to
        // centre on.
        System.setProperty("amap.location", "31.2304,121.4737")
        // Location permissions are granted before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Face verification is marked done before the main screen opens.
        UserInfoStore.setFaceOver(true)
        // Kept in main, so closeMain destroys it and the next test connects afresh.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main!!.get().findViewById<View>(R.id.tvVStatusHeatMap).performClick()
        val screen = follow(HeatMapActivity::class.java)
        // MapFragment is a platform fragment, so the activity's fragmentManager is used rather
        // than a support manager.
        val fragment = screen.fragmentManager.findFragmentById(R.id.map) as MapFragment
        // once the map has loaded it centres on the location stand-in's fix
        waitUntil { fragment.map.cameraPosition.target == LatLng(31.2304, 121.4737) }
        val demand = LatLng(31.20, 121.44) // the waiting order at 徐家汇, in its 0.01° cell
        // Within 0.015° on both axes, a little wider than the 0.01° cell. For example, 31.2095
        // passes and 31.2200 does not.
        fun near(p: LatLng) = Math.abs(p.latitude - demand.latitude) < 0.015 && Math.abs(p.longitude - demand.longitude) < 0.015
        // a tap on a heat point centres the map on it, once the stand-in's data is drawn
        waitUntil {
            // The point is recomputed on every poll, because the projection changes as the map
            // moves.
            val p = fragment.map.projection.toScreenLocation(demand)
            // Only an UP event is sent, at the demand point's screen position, and the tap repeats
            // until the camera centres near it.
            fragment.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x.toFloat(), p.y.toFloat(), 0))
            near(fragment.map.cameraPosition.target)
        }
        // The destination panel cl_bourn appears once a heat point has been chosen.
        waitUntil { screen.findViewById<View>(R.id.cl_bourn).isShown }
        screen.findViewById<View>(R.id.tv_navigation).performClick()
        val params = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let {
            assertEquals(NavigationActivity::class.java.name, it.component!!.className)
            // NaviParams is found among the extras whatever its key, and single requires exactly
            // one.
            it.extras!!.keySet().map { k -> it.extras!!.get(k) }.filterIsInstance<NaviHelper.NaviParams>().single()
        }
        assertEquals(NaviHelper.NaviType.NAVI_ONLY, params.naviType)
        // The navigation end point must lie near the demand point.
        assertTrue(near(LatLng(params.endPointLat!!.toDouble(), params.endPointLon!!.toDouble())))
    }
}
