package com.talnetra.qiangshengdriver

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.common.widgets.sliderview.SliderView
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.login.LoginRepository
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation.ReservationOrdersRepository
import com.talnetra.qiangshengdriver.mvp.reservationorders.ReservationOrdersActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReservationTest {
    private val backend get() = AppTestSupport.backend

    @Before
    fun loggedInDriverWithACar() {
        pointAppAtBackend(firstLaunch = false)
        UserInfoStore.userInfo = runBlocking { LoginRepository().loginByPwd("123456", "3100001") }
        UserInfoStore.carNo = "沪A12345"
    }

    private fun openList() = Robolectric.buildActivity(ReservationOrdersActivity::class.java).setup().get()

    private fun rowWith(list: RecyclerView, text: String): View? {
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> visibleTexts(row).any { text in it } }
    }

    private fun row(a: Activity, text: String, id: Int = R.id.rvReservationOrders): View {
        var found: View? = null
        waitUntil { found = rowWith(a.findViewById(id), text); found != null }
        return found!!
    }

    /** Tabs ignore a tap that follows another within 800 ms. */
    private fun tap(v: View) { Thread.sleep(850); v.performClick() }

    /** Drags the wheel until [index] is in the middle, as a finger would. */
    private fun turn(wheel: WheelView, index: Int) {
        fun ev(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 0f, y, 0)
        var y = 1000f
        wheel.onTouchEvent(ev(MotionEvent.ACTION_DOWN, y))
        while (wheel.currentItem != index) wheel.onTouchEvent(ev(MotionEvent.ACTION_MOVE, if (wheel.currentItem < index) --y else ++y))
        wheel.onTouchEvent(ev(MotionEvent.ACTION_UP, y))
    }

    private fun reservationOf(id: String, key: String) = backend.reservation(id)!![key].asString

    @Test
    fun takingAReservationFromTheList() {
        val screen = openList()
        row(screen, "南京东路步行街").findViewById<View>(R.id.btnReservationCatch).performClick()

        waitUntil { reservationOf("50001", "status") == "1" }
        assertEquals("1001", reservationOf("50001", "driver"))
        val list = screen.findViewById<RecyclerView>(R.id.rvReservationOrders)
        waitUntil { rowWith(list, "南京东路步行街") == null && rowWith(list, "东方明珠") != null }
        tap(screen.findViewById(R.id.tvCheckTabRight))
        assertTrue(screen.getString(R.string.querengaipai) in visibleTexts(row(screen, "南京东路步行街")))
    }

    @Test
    fun givingBackATakenReservationCostsTheFeeOnlyWithinTwoHoursAndSomeCanOnlyBeApplied() {
        runBlocking { ReservationOrdersRepository().run { listOf(50001, 50002, 50003).forEach { reserveConfirm(it) } } }
        val screen = openList()
        tap(screen.findViewById(R.id.tvCheckTabRight))
        for ((place, fee) in listOf("南京东路步行街" to "10.00", "东方明珠" to "0.00")) {
            row(screen, place).findViewById<View>(R.id.btnReservationCancel).performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.contains("${fee}元") == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        }
        waitUntil { reservationOf("50001", "status") == "0" && reservationOf("50002", "status") == "0" }
        assertEquals("1278.50", backend.driver("3100001")!!["wallet"].asJsonObject["balance"].asString)

        val applyOnly = row(screen, "外滩").findViewById<TextView>(R.id.btnReservationCancel)
        assertEquals(screen.getString(R.string.shenqinggaipai), applyOnly.text.toString())
        applyOnly.performClick()
        waitUntil { backend.reservation("50003")!!.has("apply_cancel") }
        assertEquals("1001", reservationOf("50003", "driver"))
    }

}
