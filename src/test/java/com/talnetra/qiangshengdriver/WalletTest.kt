/*
 * Runs Robolectric tests that drive a logged-in driver's wallet screens against the in-process
 * backend, and checks both what the screens show and what the backend records. Each test opens
 * WalletActivity through openWallet, taps a row or button, passes the expected next activity class
 * to follow, and polls with waitUntil because server answers land asynchronously. After the UI
 * acts, balances, cash-outs, appeals and bill orders are read back through backend.driver or post.
 * The reads by driver use service card number 3100001, so each test checks that the request
 * reached the server and not only the screen.
 */
package com.talnetra.qiangshengdriver

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.logIn
import com.talnetra.qiangshengdriver.AppTestSupport.post
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.AppTestSupport.shownDialog
import com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity.BigBillActivity
import com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity.BigBillPayActivity
import com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity.BigBillStatusActivity
import com.talnetra.qiangshengdriver.mvp.coupon.CouponActivity
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.servefee.ServeFeeDetailActivity
import com.talnetra.qiangshengdriver.mvp.servefee.ServeFeeListActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.AppealActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.CashingoutListActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.CashoutAccountActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.CashoutDetailsActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.ConfirmCashoutActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.SendCashoutActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.SeparateActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.SeparateDaylilyActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.WalletActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.WaterBillsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Wallet and cash-out, the monthly big bill, service fees; the wallet is opened with a logged-in driver's saved token. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /** Logs in through the stand-in and saves the user as the login screen does, then opens the wallet. */
    private fun openWallet(phone: String = "13800138000") = run {
        // The phone picks which seeded driver's wallet opens. The second number used in
        // cashOutAmountRulesAndWithdrawalGate shows a 0.00 balance and has no bank card.
        logIn(phone)
        // setup() takes the activity through create, start and resume. The controller is returned,
        // not the activity, so a test can pause and resume the wallet later to make it reload.
        Robolectric.buildActivity(WalletActivity::class.java).setup()
    }

    /**
     * Fails with a null-pointer exception when the id is not under v, rather than giving an empty
     * string.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Gives null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /** Butterknife's click listeners take one click a frame: the frame passes first. */
    private fun click(v: View) { shadowOf(Looper.getMainLooper()).idle(); v.performClick() }
    /**
     * Used for dialog and picker buttons found by their label. Unlike click, it does not idle the
     * main looper first.
     */
    private fun clickText(root: View, label: String) {
        // Depth-first search in child order, so the first exact match in layout order wins. Views
        // that are neither TextView nor ViewGroup yield null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! makes a missing label fail the test at once with a null-pointer exception.
        find(root)!!.performClick()
    }

    @Test
    fun walletShowsBalanceAndACashOutLowersIt() {
        // The controller is kept so the wallet can be paused and resumed after the cash-out.
        val wc = openWallet()
        val wallet = wc.get()
        waitUntil { text(wallet.window.decorView, R.id.tv_wallet_amt2) == "1288.50" }
        assertTrue(visibleTexts(wallet.window.decorView).containsAll(listOf("86.00", "中国工商银行 3445")))

        wallet.findViewById<View>(R.id.btn_wallet_cashout).performClick()
        val send = follow(SendCashoutActivity::class.java)
        // The hint is filled only once the card and charge answer has arrived, so typing before it
        // would race the screen's own setup.
        waitUntil { send.findViewById<EditText>(R.id.et_send_cashout).hint?.toString() == "可提现1288.50" }
        send.findViewById<EditText>(R.id.et_send_cashout).setText("100")
        // Worked example: 100 entered, less the 2.00 fee, gives 98.00 arriving. The label updates
        // on setText, so no wait is needed.
        assertEquals("，实际到账98.00元", text(send.window.decorView, R.id.tv_send_cashout3))
        send.findViewById<View>(R.id.btn_send_cashout).performClick()
        val confirm = follow(ConfirmCashoutActivity::class.java)
        assertEquals("100.00", text(confirm.window.decorView, R.id.layout_tv_confirm_cashout2))
        confirm.findViewById<View>(R.id.btn_confirm_cashout).performClick()
        follow(CashoutDetailsActivity::class.java)
        // The confirm posted the withdrawal, and the backend subtracted the whole amount, fee
        // included: 1288.50 - 100 = 1188.50.
        assertEquals("1188.50", backend.driver("3100001").getAsJsonObject("wallet").get("balance").asString)

        // The wallet refreshes on resume, so pausing and resuming brings the new balance and the
        // pending count. The pending line counts cash-outs still in status "0": one, totalling
        // 100.00.
        wc.pause().resume()
        waitUntil { text(wallet.window.decorView, R.id.tv_wallet_amt2) == "1188.50" }
        assertEquals("提现中1笔100.00元", text(wallet.window.decorView, R.id.tv_wallet_cashingout))
        // the cash-out list holds it, in progress
        click(wallet.findViewById(R.id.tv_wallet_cashout_lists))
        val list = follow(CashingoutListActivity::class.java)
        waitUntil { visibleTexts(list.window.decorView).containsAll(listOf("-100.00", "(手续费2.00实际到账98.00)", "处理中")) }
        // the bills show the cash-out
        assertTrue(wallet.findViewById<View>(R.id.tv_basetitle_right).run { isShown && width > 0 && height > 0 })
        click(wallet.findViewById(R.id.tv_basetitle_right))
        val bills = follow(WaterBillsActivity::class.java)
        // with what arrives, the amount less the fee; it opens the cash-out's detail
        waitUntil { visibleTexts(bills.window.decorView).containsAll(listOf("-100.00", "原价100.00", "(手续费2.00元实际到账98.00元)")) }
        // Here tv_wallet_amt2 shows the month's expenditure: the negated sum of the negative
        // bills, only the 100.00 cash-out.
        assertEquals("100.00", text(bills.window.decorView, R.id.tv_wallet_amt2))
        // Row 0 is expected to be the cash-out bill. Its tap opens the same detail screen the
        // confirm step led to.
        bills.findViewById<RecyclerView>(R.id.rv_water_bill_date).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(CashoutDetailsActivity::class.java)
        waitUntil { text(detail.window.decorView, R.id.layout_tv_confirm_cashout3) == "98.00" }
        // the coupon row opens the driver's coupons, the usable one under the first tab
        click(wallet.findViewById(R.id.rl_wallet_conpun))
        val coupons = follow(CouponActivity::class.java)
        waitUntil { visibleTexts(coupons.window.decorView).containsAll(listOf("充电立减券", "5.00元")) }
        // the split row opens the monthly split list, which asks for this month first and offers the one before
        assertTrue(wallet.findViewById<View>(R.id.rl_wallet_separate).run { isShown && width > 0 && height > 0 })
        click(wallet.findViewById(R.id.rl_wallet_separate))
        val separate = follow(SeparateActivity::class.java)
        waitUntil { text(separate.window.decorView, R.id.tv_last_month).startsWith("请按查看") }
    }


    @Test
    fun splitAppealKeepsTheAddSlotAfterADeleteAndRefusesAnEmptyAmount() {
        val wallet = openWallet().get()
        click(wallet.findViewById(R.id.rl_wallet_separate))
        val separate = follow(SeparateActivity::class.java)
        val foot = separate.findViewById<TextView>(R.id.tv_last_month)
        waitUntil { foot.text.startsWith("请按查看") }
        // Each click on the footer's container asks for the previous month, and the footer then
        // offers the month before that. The loop ends when April is offered, which means May 2024
        // is showing. The clickable view sits two levels above the text.
        while (foot.text.toString() != "请按查看2024年04月订单") {   // back month by month to the seed's May 2024
            val asked = foot.text.toString()
            (foot.parent.parent as View).performClick()
            // Waiting for the footer to change keeps one click per month. A click that changes
            // nothing stalls here instead of looping on stale text.
            waitUntil { foot.text.toString() != asked }
        }
        val months = separate.findViewById<RecyclerView>(R.id.rv_separate)
        waitUntil { visibleTexts(months).contains("2024-05-20") }   // the month opens its days
        // tv_item_separate4 on the first month row is the control that opens that month's days.
        months.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_item_separate4).performClick()
        val day = follow(SeparateDaylilyActivity::class.java)
        val rows = day.findViewById<RecyclerView>(R.id.rv_separate_daylily)
        waitUntil { visibleTexts(rows).contains("上车点:人民广场") }   // the day's ride offers an appeal
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_item_separate_daylily2).performClick()
        val appeal = follow(AppealActivity::class.java)
        // four pictures from the album, one at a time; the add slot (type 1) goes once four are held
        val grid = appeal.findViewById<RecyclerView>(R.id.rv_appeal)
        // Measures the grid at its parent's exact width with unbounded height, so every position
        // gets a bound view holder. A position left without a holder shows as null.
        fun slots(): List<Int?> {   // the view types the grid lays out across the screen (its pictures have no size of their own)
            shadowOf(Looper.getMainLooper()).idle()
            grid.measure(View.MeasureSpec.makeMeasureSpec((grid.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            grid.layout(grid.left, grid.top, grid.left + grid.measuredWidth, grid.top + grid.measuredHeight)
            return (0 until grid.adapter!!.itemCount).map { grid.findViewHolderForAdapterPosition(it)?.itemViewType }
        }
        // The 64 zero bytes only need to exist as a file. The picker result passes just its Uri.
        val photo = File.createTempFile("appeal", ".jpg").apply { writeBytes(ByteArray(64)) }
        // On pass number held, the slot at index held is the add slot, since held pictures sit
        // before it.
        for (held in 0 until 4) {
            grid.findViewHolderForAdapterPosition(held)!!.itemView.performClick()
            clickText(appeal.window.decorView, "从相册中选择")
            // The album pick started for a result is answered with RESULT_OK and the file's Uri,
            // as the gallery would return it.
            val pick = shadowOf(appeal).nextStartedActivityForResult
            shadowOf(appeal).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // Type 0 is a held picture. Each pick must raise their count by exactly one before the
            // next pick starts.
            waitUntil { slots().count { it == 0 } == held + 1 }
        }
        // With four pictures held the list has four entries and no trailing add slot (type 1).
        assertEquals(listOf(0, 0, 0, 0), slots())
        // deleting one brings the add slot back, after the three left
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_item_choise_picture_delete).performClick()
        assertEquals(listOf(0, 0, 0, 1), slots())
        // the amount-error reason needs a number: an empty field is refused, nothing sent (one appeal in the end)
        click(appeal.findViewById(R.id.rb_appeal_amt_error))
        click(appeal.findViewById(R.id.btn_appeal))
        // The empty amount is refused on the client. The single appeal counted below shows that
        // this first submit sent nothing.
        assertEquals("请输入正确的分账金额", toast())
        appeal.findViewById<EditText>(R.id.et_appeal).setText("45.6")
        click(appeal.findViewById(R.id.btn_appeal))
        waitUntil { appeal.isFinishing }
        // The backend appends each appeal body to the wallet's appeals array, so its size is the
        // number of submits that reached it.
        val sent = backend.driver("3100001").getAsJsonObject("wallet").getAsJsonArray("appeals")
        assertEquals(1, sent.size())
        assertEquals(45.6, sent[0].asJsonObject.get("appeal_money").asDouble, 0.0)
        // Three picture URLs: the one deleted before sending is not uploaded.
        assertEquals(3, sent[0].asJsonObject.getAsJsonArray("appeal_pic_url_list").size())
    }

    @Test
    fun bigBillPaymentThroughTheCashierEndsUnpaid() {
        // Registers a package under Alipay's package name with the shadow package manager, so code
        // that checks whether it is installed finds it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"; applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone" }
        })
        val wallet = openWallet().get()
        // Switches the configured payment channel before the big bill screen reads it.
        backend.payType(PayTypeGate.PAY_TYPE_SHANDE)
        wallet.findViewById<View>(R.id.rl_big_bill).performClick()
        val bill = follow(BigBillActivity::class.java)
        waitUntil { text(bill.window.decorView, R.id.tv_to_current_month_money) == "1200.00元" }
        bill.findViewById<View>(R.id.tv_pay_bill1).performClick()
        // Built from the next started intent, rather than through follow, so the test holds the
        // controller and can pause and resume it afterwards.
        val payCtl = Robolectric.buildActivity(BigBillPayActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val pay = payCtl.get()
        assertEquals("1200.00", text(pay.window.decorView, R.id.tv_input_money))
        pay.findViewById<View>(R.id.tv_next).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        // The bill list answers the wallet's big bill orders. One entry means the create call went
        // through exactly once.
        waitUntil { post("service-order-driver/bill/list").getAsJsonArray("data").size() == 1 }
        waitUntil { pay.orderId != null }
        payCtl.pause().resume().pause().resume()   // back from the cashier
        val status = follow(BigBillStatusActivity::class.java)
        waitUntil { text(status.window.decorView, R.id.tv_end_status) == "待支付" }
        assertEquals("去支付", text(status.window.decorView, R.id.btn_status))
        val order = post("service-order-driver/bill/list").getAsJsonArray("data")[0].asJsonObject
        // Status 0 is the waiting state the backend sets for any pay_type but 0. Only pay_type 0
        // deducts from the balance, so it stays 1288.50.
        assertEquals(0, order.get("status").asInt)
        assertEquals("1288.50", backend.driver("3100001").getAsJsonObject("wallet").get("balance").asString)
    }

    @Test
    fun cashOutAmountRulesAndWithdrawalGate() {
        val wallet = openWallet().get()
        waitUntil { text(wallet.window.decorView, R.id.tv_wallet_amt2) == "1288.50" } // the card and balance have come
        wallet.findViewById<View>(R.id.btn_wallet_cashout).performClick()
        val send = follow(SendCashoutActivity::class.java)
        val et = send.findViewById<EditText>(R.id.et_send_cashout)
        waitUntil { et.hint?.toString() == "可提现1288.50" }
        // The input filter keeps one leading zero, the first dot and two decimals: "00.5.678"
        // becomes "0.56".
        et.setText("00.5.678")           // one leading zero, one dot, two decimals
        assertEquals("0.56", et.text.toString())
        // 0.56 does not exceed the 2.00 fee, so it is refused.
        click(send.findViewById(R.id.btn_send_cashout))
        assertEquals("可提现金额需大于手续费", toast())
        et.setText("5000")
        click(send.findViewById(R.id.btn_send_cashout))
        assertEquals("不能大于可提现金额", toast())
        // 1289 - 2.00 = 1287.00 would fit the balance, but the check is on the entered amount
        // against 1288.50.
        et.setText("1289")               // over the balance, though less the fee it would fit
        click(send.findViewById(R.id.btn_send_cashout))
        assertEquals("不能大于可提现金额", toast())
        // None of the three refusals started the confirm screen.
        assertNull(shadowOf(send).nextStartedActivity)

        // the server refuses once the balance is gone: the wallet says why and opens nothing
        post("clear-settle/acc/withdrawal", """{"withdrawal":"1288.50"}""")
        click(wallet.findViewById(R.id.btn_wallet_cashout))
        waitUntil { toast() == "可提现余额不足" }
        // Checked on the application, because the wallet's own refusal would start nothing there
        // either.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // a driver without a bank card is sent to bind one
        val other = openWallet("13900139000").get()
        waitUntil { text(other.window.decorView, R.id.tv_wallet_amt2) == "0.00" }
        other.findViewById<View>(R.id.btn_wallet_cashout).performClick()
        follow(CashoutAccountActivity::class.java)
    }

    @Test
    fun serveFeeOrderOpensAndThePayTypeGateStopsUnsupportedAndMissingApps() {
        val wallet = openWallet().get()
        // The count is the unpaid fees, those in status 0.
        waitUntil { text(wallet.window.decorView, R.id.tv_serve_fee_count) == "1" }
        wallet.findViewById<View>(R.id.rl_serve_fee).performClick()
        val list = follow(ServeFeeListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows, though the wallet counted one. The holder check makes sure row 0 is laid out
        // before it is tapped.
        waitUntil { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(ServeFeeDetailActivity::class.java)
        waitUntil { text(detail.window.decorView, R.id.tv_pay_fee) == "支付金额：99.00元" }
        assertTrue(visibleTexts(detail.window.decorView).contains("费用名称：平台服务费"))
        val payButton = detail.findViewById<View>(R.id.bt_pay)

        backend.payType(PayTypeGate.PAY_TYPE_JIAOHANG)    // unsupported channel
        payButton.performClick()
        // An unsupported channel is stopped with the gate's own message before any dialog appears.
        waitUntil { toast() == PayTypeGate.MSG_UNSUPPORTED }
        backend.payType(PayTypeGate.PAY_TYPE_NATIVE)      // native: WeChat is picked, and it is not installed
        click(payButton)
        val payDialog = shownDialog { it.findViewById<View>(R.id.tvConfirmPay) != null }
        payDialog.findViewById<View>(R.id.tvConfirmPay).performClick()
        assertEquals("请先安装微信", toast())
        // The dialog stays open after the missing-app toast, so the driver can choose again.
        assertTrue(payDialog.isShowing)
        // neither branch orders anything
        assertTrue(!post("service-order-driver/pay/detail", """{"id":"F8001"}""").getAsJsonObject("data").has("pay_order"))
    }
}
