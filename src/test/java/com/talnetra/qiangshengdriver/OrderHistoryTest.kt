/*
 * Exercises the order history screen under Robolectric; before each test, a driver is logged in by
 * password against the backend. Tests pick a month or a day range in ChoiseBillDateActivity and
 * hand its result back to the history screen by hand. They then lay out the list and read each row
 * by its pick-up text. Filters are opened from the toolbar's 筛选 text and applied by clicking
 * choices in the popup lists. Tapping an order leads to its details, or, for an order still in
 * progress, to the trip or payment screen.
 */
package com.talnetra.qiangshengdriver

import android.app.Activity
import android.os.Looper
import android.content.Intent
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype.ChoisePayTypeActivity
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.post
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitForFirstPage
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.login.LoginRepository
import com.talnetra.qiangshengdriver.mvp.order.daily.OrderDailyActivity
import com.talnetra.qiangshengdriver.mvp.order.details.OrderDetailsActivity
import com.talnetra.qiangshengdriver.mvp.order.history.HistoryOrderActivity
import com.talnetra.qiangshengdriver.mvp.order.paydetails.PayDetailsInfoActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.ChoiseBillDateActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    @Before
    fun loggedInDriver() {
        pointAppAtBackend(firstLaunch = false)
        // runBlocking waits for the suspend login, and its result is stored in UserInfoStore
        // before any screen is built, so every test starts logged in.
        UserInfoStore.userInfo = runBlocking { LoginRepository().loginByPwd("123456", "3100001") }
    }

    private fun rows(a: Activity): List<List<String>> {
        val list = a.findViewById<RecyclerView>(R.id.rvHistoyOrder)
        // The list is laid out 20000 px tall so loaded rows get child views; children without a
        // pick-up line are then dropped.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }.filter { r -> r.any { it.startsWith("上车点") } }
    }

    /**
     * waitForFirstPage gets the load view's id, so the test only starts once the first page has
     * loaded.
     */
    private fun openHistory() = Robolectric.buildActivity(HistoryOrderActivity::class.java).setup().get().also { waitForFirstPage(it, R.id.blvHistoryOrder) }

    private fun Activity.wheel(id: Int): WheelView = window.decorView.findViewById(id)

    /**
     * The first pick-up line of each row, used to compare which orders are listed and in what
     * order.
     */
    private fun starts(a: Activity) = rows(a).map { r -> r.first { it.startsWith("上车点") } }

    private fun turn(wheel: WheelView, text: String) {
        // first throws if no item has the text, so a value missing from the wheel fails at once.
        val index = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it).toString() == text }
        fun ev(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 0f, y, 0)
        var y = 1000f
        wheel.onTouchEvent(ev(MotionEvent.ACTION_DOWN, y))
        // One-pixel MOVE events step the wheel, with y falling while the current item is before
        // the target and rising while it is after, until currentItem equals the target index.
        while (wheel.currentItem != index) wheel.onTouchEvent(ev(MotionEvent.ACTION_MOVE, if (wheel.currentItem < index) --y else ++y))
        wheel.onTouchEvent(ev(MotionEvent.ACTION_UP, y))
    }

    /** Clicks a view of the date picker: its clicks are debounced until the main looper runs again. */
    private fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the date picker from the empty month's button (the current month has no orders), lets [pick] set it, confirms and hands the result back as the system does. */
    private fun chooseDates(history: Activity, pick: (ChoiseBillDateActivity) -> Unit): ChoiseBillDateActivity {
        // The assertion checks that the list is empty before the picker is opened, because this
        // button is only reachable from the empty view.
        history.findViewById<View>(R.id.btnEmptyView).also { assertTrue(it.isShown) }.performClick()
        val dates = follow(ChoiseBillDateActivity::class.java)
        pick(dates)
        click(dates.findViewById<View>(R.id.tv_basetitle_right))
        // The result is passed back only when the picker has finished; a refused range leaves it
        // open, and the caller inspects it.
        if (dates.isFinishing) shadowOf(history).receiveResult(dates.intent, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)
        return dates
    }

    @Test
    fun listsTheDriversOrdersFiltersThemAndOpensOneWithItsLog() {
        val history = openHistory()
        // The chosen month holds two orders, and the header line reports only the paid one's
        // 56.00.
        chooseDates(history) { turn(it.wheel(R.id.year), "2024"); turn(it.wheel(R.id.month), "5") }
        waitUntil { starts(history) == listOf("上车点：中山公园", "上车点：五角场") }
        assertTrue("驾驶员劳动报酬  \u00a556.00   订单数  1单" in rows(history)[0]) // the month's header: its paid orders

        openFilter(history)
        // Picking 网约价 in the first list and confirming with btn_screen_pop2 leaves one of the two
        // orders.
        pickIn(history, R.id.rv_screen_pop1, "网约价")
        history.window.decorView.findViewById<View>(R.id.btn_screen_pop2).performClick()
        waitUntil { starts(history) == listOf("上车点：中山公园") }

        history.findViewById<RecyclerView>(R.id.rvHistoyOrder).getChildAt(0).findViewById<View>(R.id.clHistoryOrderItem).performClick()
        val details = follow(OrderDetailsActivity::class.java)
        waitUntil { "上车点：中山公园" in visibleTexts(details.window.decorView) }
        assertTrue("下车点：南京东路" in visibleTexts(details.window.decorView))
        val handles = details.findViewById<RecyclerView>(R.id.rvOrderDetsHandle)
        handles.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2000, EXACTLY)); handles.layout(0, 0, 1080, 2000)
        handles.getChildAt(0).findViewById<View>(R.id.btnOrderDetailsHandle).performClick() // the status log comes first
        val log = follow(OrderDailyActivity::class.java)
        waitUntil { "已支付" in visibleTexts(log.window.decorView) }
        assertTrue("订单号：19001" in visibleTexts(log.window.decorView))
        // a paid order also shows what it brought in
        (0 until handles.childCount).map { handles.getChildAt(it).findViewById<TextView>(R.id.btnOrderDetailsHandle) }
            .first { it.text == details.getString(R.string.shourimingxi) }.performClick()
        val income = follow(PayDetailsInfoActivity::class.java)
        waitUntil { "56.00元" in visibleTexts(income.window.decorView) }
    }

    @Test
    fun aStartLaterThanTheEndIsRefusedAndADayRangeListsOnlyItsDays() {
        val history = openHistory()
        fun day(d: ChoiseBillDateActivity, field: Int, value: String) {
            click(d.findViewById<View>(field))
            // Each yyyy-MM-dd part is turned onto its wheel with leading zeros removed, because
            // the wheel items are unpadded; "05" is matched as "5".
            value.split("-").zip(listOf(R.id.year, R.id.month, R.id.day)).forEach { (v, id) -> turn(d.wheel(id), v.trimStart('0')) }
        }
        val refused = chooseDates(history) {
            click(it.findViewById<View>(R.id.tv_choise_bill_date_change))
            day(it, R.id.ll_choise_bill_date_startdate, "2024-05-20")
            day(it, R.id.ll_choise_bill_date_enddate, "2024-05-19")
        }
        // An end before the start is refused: the picker stays open and the start keeps the value
        // it was given.
        assertFalse(refused.isFinishing)
        assertEquals("2024-05-20", refused.window.decorView.findViewById<TextView>(R.id.tv_choise_bill_date_startdate).text.toString())
        // Setting the end equal to the start is accepted, and that single day lists one order.
        day(refused, R.id.ll_choise_bill_date_enddate, "2024-05-20")
        click(refused.findViewById<View>(R.id.tv_basetitle_right))
        assertTrue(refused.isFinishing)
        shadowOf(history).receiveResult(refused.intent, shadowOf(refused).resultCode, shadowOf(refused).resultIntent)
        waitUntil { starts(history) == listOf("上车点：中山公园") }
    }

    @Test
    fun theAmountRangeIsTakenEitherWayRoundAndStatusFiltersApply() {
        val history = openHistory()
        chooseDates(history) { turn(it.wheel(R.id.year), "2024"); turn(it.wheel(R.id.month), "5") }
        waitUntil { starts(history).size == 2 }
        openFilter(history)
        val pop = history.window.decorView
        // a bound that is not a number is sent as typed, and the filter stays usable
        pop.findViewById<EditText>(R.id.et_screen_pop1).setText(".")
        pop.findViewById<EditText>(R.id.et_screen_pop2).setText("50")
        pop.findViewById<View>(R.id.btn_screen_pop2).performClick()
        openFilter(history)
        // A 60–50 range entered reversed is still taken as the span between the two values, so
        // only the order whose amount lies in it remains.
        pop.findViewById<EditText>(R.id.et_screen_pop1).setText("60")
        pop.findViewById<EditText>(R.id.et_screen_pop2).setText("50")
        pop.findViewById<View>(R.id.btn_screen_pop2).performClick()
        waitUntil { starts(history) == listOf("上车点：中山公园") }

        openFilter(history)
        // btn_screen_pop1 clears the earlier amount range, as the result below is the order that
        // range had left out; only the 已取消 status then applies.
        pop.findViewById<View>(R.id.btn_screen_pop1).performClick()
        pickIn(history, R.id.rv_screen_pop3, "已取消")
        pop.findViewById<View>(R.id.btn_screen_pop2).performClick()
        waitUntil { starts(history) == listOf("上车点：五角场") }
    }

    /** Taps the first order of a freshly opened list; returns the screen the app starts for it. */
    private fun openFirstOrder(): Intent {
        val history = openHistory()
        waitUntil { rows(history).isNotEmpty() }
        history.findViewById<RecyclerView>(R.id.rvHistoyOrder).getChildAt(0).findViewById<View>(R.id.clHistoryOrderItem).performClick()
        // The started intent is read from the application instead of being followed, so the test
        // checks which screen was chosen without building it.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun anOrderInProgressIsResumedInTheTripOrThePaymentScreen() {
        // The vehicle is confirmed first, then a new order is created and grabbed, so the driver
        // has it in progress and it is the first row of the history.
        post("service-order-driver/select_vehicle/confirm_vehicle_use", """{"taxi_no":"沪A12345"}""")
        val id = backend.newOrder("人民广场", 31.2304, 121.4737, "外滩", 31.2400, 121.4900)
        post("service-order-driver/driver/driver_grab_order", """{"order_id":"$id"}""")
        var next = openFirstOrder()
        assertEquals(NavigationActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getParcelableExtra<NaviHelper.NaviParams>(NavigationActivity.EXTRA_NAVI_PARAMS)!!.orderNo)

        // After the arrive, pick-up and arrive-at-end steps, the same order opens the payment
        // choice instead of navigation.
        for (step in listOf("driver_arrived_start_point", "pick_up_passenger", "driver_arrived_end_point")) post("service-order-driver/order_status/$step", """{"order_id":"$id"}""")
        next = openFirstOrder()
        assertEquals(ChoisePayTypeActivity::class.java.name, next.component!!.className)
    }

    private fun openFilter(history: Activity) {
        // The toolbar's 筛选 text only appears once loading ends; the local find searches
        // depth-first for the TextView holding that text.
        waitUntil { visibleTexts(history.findViewById(R.id.toolBarHistoryOrder)).contains("筛选") }
        val toolbar = history.findViewById<android.view.ViewGroup>(R.id.toolBarHistoryOrder)
        fun find(v: View): View? = if (v is TextView && v.text == "筛选") v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(toolbar)!!.performClick()
    }

    private fun pickIn(a: Activity, id: Int, text: String) {
        val rv = a.window.decorView.findViewById<RecyclerView>(id)
        // The popup list is laid out so its choice views exist; each child is cast to TextView,
        // and the one with the text is clicked.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY)); rv.layout(0, 0, 1080, 4000)
        (0 until rv.childCount).map(rv::getChildAt).first { (it as TextView).text == text }.performClick()
    }
}
