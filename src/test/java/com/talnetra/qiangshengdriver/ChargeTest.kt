package com.talnetra.qiangshengdriver

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.google.gson.Gson
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.logIn
import com.talnetra.qiangshengdriver.AppTestSupport.post
import com.talnetra.qiangshengdriver.AppTestSupport.tap
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.AppTestSupport.shownDialog
import com.talnetra.qiangshengdriver.mvp.charge.ChargeActivity
import com.talnetra.qiangshengdriver.mvp.charge.ChargeMapActivity
import com.talnetra.qiangshengdriver.mvp.chargecard.ChargeCardActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianPayActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianWebActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.settings.SettingsActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** EV charging, the quick-mode station map and the charge-card shop, with a logged-in driver's saved token. */
@RunWith(RobolectricTestRunner::class)
class ChargeTest {
    /** Logs in through the stand-in and saves the user as the login screen does (the server's function list may be edited first) and the car picked on going on duty. */
    private fun logIn(functions: String? = null) {
        System.setProperty("amap.location", "31.2100,121.4000") // the driver's position, within 10 km of the three stations
        logIn { user -> if (functions != null) user.add("function_list", Gson().fromJson(functions, com.google.gson.JsonArray::class.java)) }
        UserInfoStore.carNo = "沪B67890"
        CanClickHelper.release()
    }

    /** The left menu's card shop (type 8). */
    private fun openCardShop(functions: String? = null): ChargeCardActivity {
        logIn(functions)
        val shop = Robolectric.buildActivity(ChargeCardActivity::class.java).setup().get()
        waitUntil { shop.findViewById<RecyclerView>(R.id.rv_charge_card).let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); it.childCount == 1 } }
        return shop
    }

    private fun shown(a: Activity) = visibleTexts(a.window.decorView)

    /** The rows of the charging-order list, laid out on a phone-sized screen (the pager itself wraps to no height here). */
    private fun orders(a: Activity): List<String> {
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return visibleTexts(list)
    }

    /** The latitudes of the markers the map shows. */
    private fun markers(map: AMap) = (AMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<*>)
        .map { (it as com.amap.api.maps.model.Marker).position.latitude }

    /** Card shop → the charging card (native page 101) → charging screen: the stations on the map and the charging orders. */
    @Test
    fun cardShopOpensChargingWithStationsAndOrders() {
        val shop = openCardShop()
        shop.findViewById<RecyclerView>(R.id.rv_charge_card).getChildAt(0).performClick()
        val charge = follow(ChargeActivity::class.java)
        assertTrue(shown(charge).containsAll(listOf("沪B67890", "附近电站", "订单列表")))
        waitUntil { charge.findViewById<View>(R.id.banner_charge).isShown } // the charging banner ad

        val pager = charge.findViewById<ViewPager>(R.id.vpCharge)
        pager.currentItem = 1
        val map = charge.findViewById<MapView>(R.id.mapFrgmentWork).map
        waitUntil { markers(map).isNotEmpty() }
        assertEquals(3, markers(map).size)

        pager.currentItem = 2
        waitUntil { orders(charge).contains("待支付") }
        assertTrue(orders(charge).containsAll(listOf("支付成功", "充电量：36.5", "订单总金额：5.00", "支付方式：收银台支付")))
    }

    /** An unpaid charging order blocks recharging; paid off with the picked coupon it is settled at the stand-in and recharging opens the LianLian page. */
    @Test
    fun unpaidOrderIsCheckedAndPaidWithItsCoupon() {
        openCardShop().findViewById<RecyclerView>(R.id.rv_charge_card).getChildAt(0).performClick()
        val charge = follow(ChargeActivity::class.java)
        charge.findViewById<View>(R.id.bt_recharge).performClick()
        val notice = shownDialog { it.findViewById<TextView>(R.id.tv_content) != null }
        assertEquals("您有未支付的充电订单，请先完成支付", notice.findViewById<TextView>(R.id.tv_content).text.toString())
        notice.dismiss()

        charge.findViewById<ViewPager>(R.id.vpCharge).currentItem = 2
        waitUntil { orders(charge).contains("待支付") }
        charge.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        val pay = follow(LianLianPayActivity::class.java)
        waitUntil { shown(pay).any { it.contains("¥0.00") } }
        assertTrue(shown(pay).contains("1张可用"))
        pay.findViewById<View>(R.id.bt_pay).performClick()
        waitUntil { !pay.findViewById<View>(R.id.bt_pay).isShown }
        assertTrue(shown(pay).contains("-¥5.00")) // the paid screen shows the coupon it was paid with
        val order = post("service-order-driver/lianlian_charging_order/info", """{"id":"LL2026121600002","coupon_code":"1"}""").getAsJsonObject("data")
        assertEquals(7, order.get("status").asInt)
        assertEquals("CP9001", order.get("coupon_code").asString)

        charge.findViewById<View>(R.id.bt_recharge).performClick()
        follow(LianLianWebActivity::class.java)
    }

    /** Charging closed to this driver (function type 3): the card shop's charging card says why and opens nothing. */
    @Test
    fun chargingClosedToTheDriverOpensNothing() {
        val shop = openCardShop("""[{"functionType":3,"functionName":"充电","status":0,"disablePrompt":"充电服务暂停"}]""")
        shop.findViewById<RecyclerView>(R.id.rv_charge_card).getChildAt(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("充电服务暂停", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Closing the main screen drops the order socket, so the next test connects afresh. */
    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        System.clearProperty("amap.location")
    }

    /** Quick mode turned on in the settings: the driver confirms plate and charging phone, the work screen's quick panel lists the charge cards,
     *  and a card opens the station map filtered to that card's stations; choosing an operator drops the card filter. */
    @Test
    fun quickModeOpensTheStationMapOfACardAndItsFilters() {
        logIn()
        UserInfoStore.setFaceOver(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main!!.get()
        home.findViewById<View>(R.id.btnFmHomeOrderSettings).performClick()
        val settings = follow(SettingsActivity::class.java)
        settings.findViewById<android.widget.CompoundButton>(R.id.switch_popsettings5).isChecked = true
        fun quickDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.findViewById<View>(R.id.et_dialog_quick_carno) != null }?.window?.decorView
        waitUntil { quickDialog() != null }
        quickDialog()!!.findViewById<TextView>(R.id.et_dialog_quick_carno).text = "沪B67890"
        quickDialog()!!.findViewById<TextView>(R.id.et_dialog_quick_chargephone).text = "13800138000"
        tap(quickDialog()!!.findViewById(R.id.btn_dialog_quick_save)) // a while after the settings tap (the guard reads the real clock)
        waitUntil { backend.driver("13800138000")!!.has("quick_mode") }

        val panel = home.findViewById<com.talnetra.qiangshengdriver.common.widgets.quicktype.QuickChargeServiceView>(R.id.v_quick_charge_service)
        val cards = panel.findViewById<RecyclerView>(R.id.rv_quick_charge_view)
        waitUntil { cards.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); it.childCount > 0 } }
        assertTrue(visibleTexts(cards.getChildAt(0)).containsAll(listOf("可用电站(1个)", home.getString(R.string.quqianggou)))) // on sale, at one station
        cards.getChildAt(0).findViewById<View>(R.id.ivItemChargeStation).performClick()
        val map = follow(ChargeMapActivity::class.java)
        val aMap = (map.fragmentManager.findFragmentById(R.id.map_charge) as com.amap.api.maps.MapFragment).map
        waitUntil { markers(aMap).isNotEmpty() }
        assertEquals(listOf(31.23251), markers(aMap))
        assertTrue(shown(map).contains("筛选：出租车充电卡"))

        map.findViewById<View>(R.id.tvNearByStationsConpanyQuick).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<com.zhy.view.flowlayout.TagFlowLayout>(R.id.flChoiseType).getChildAt(1).performClick()
        dialog.findViewById<View>(R.id.btnChoiseTypeConfirm).performClick()
        waitUntil { markers(aMap) == listOf(31.1963) }
        assertTrue(shown(map).containsAll(listOf("运营商：专用站", "筛选")))
    }
}
