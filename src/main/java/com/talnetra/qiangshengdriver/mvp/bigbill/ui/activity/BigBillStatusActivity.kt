/*
 * Shows the status of one big-bill order and lets the driver pay or cancel it. The order id comes
 * from an intent extra or a data URI query. Every status query goes through the presenter, whose
 * success callback fills the views, stores the reply in orderStatusData and may schedule another
 * query. While the status is 0 or 1, up to three follow-up queries run about two seconds apart,
 * and the counter is reset on each resume. Payment either goes through ShanDePayUtils, whose
 * result returns via onActivityResult, or through a native pay launcher whose success triggers a
 * fresh status query.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.lib_common.app.base.BaseActivity
import com.talnetra.lib_common_dialog.CommonDialog
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillPayStatusBean
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillStatusContract
import com.talnetra.qiangshengdriver.mvp.bigbill.presenter.BigBillStatusPresenter
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder
import kotlinx.android.synthetic.main.activity_big_bill_status.*

class BigBillStatusActivity : BaseActivity<BigBillStatusPresenter>(), BigBillStatusContract.View {

    // Filled by getOrderIdInIntent; if it is still empty after that, the activity finishes.
    var orderId = ""
    // Runs the delayed status polls; onDestroy clears its queue so no poll fires after the
    // activity is gone.
    private val handler = Handler()

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        // orderId may be null; then the extra reads as empty and the id must come from the
        // intent's data URI.
        fun startActivity(context: Context, orderId: String?) {
            val intent = Intent(context, BigBillStatusActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_big_bill_status

    override fun toggleOverridePendingTransition(): Boolean = true

    override fun getOverridePendingTransitionMode(): TransitionMode = TransitionMode.RIGHT

    override fun initViews(savedInstanceState: Bundle?) {
        initViewListener()

        tv_basetitle.text = "交大账详情"
        tv_basetitle_right.text = "取消订单"
        // The cancel action stays hidden until a status reply with status 0 arrives.
        tv_basetitle_right.show(false)
    }

    override fun initPresenter() {
        mPresenter = BigBillStatusPresenter(this)
    }

    private fun initViewListener() {
        iv_basetitle_left.setOnClickListener {
            finish()
        }

        tv_basetitle_right.setOnClickListener {
            showCancelOrderDialog()
        }

        tv_status_bill.setOnClickListener {
            BigBillDetailActivity.startActivity(this, orderStatusData?.id)
        }

        btn_status.setOnClickListener {
            // Only status 0, the 去支付 state, keeps the screen open for payment; every other status
            // closes it, matching the 返回 label.
            if (orderStatusData?.status != 0) {
                finish()
                return@setOnClickListener
            }

            if (orderStatusData == null) {
                showMsg("数据错误,请重试")
                mPresenter?.getBigBillPayStatus(orderId)
            } else {
                // Passes the gate four callbacks: create a ShanDe pay order through the presenter,
                // open a pay-way picker that creates a native order with the chosen way, show a
                // message, and toggle loading.
                PayTypeGate.resolve(
                    this,
                    this,
                    { mPresenter.createBigBillPayOrder(orderStatusData!!) },
                    { _ -> PaySelectDialog.show(this) { payWay -> mPresenter.createBigBillPayOrderNative(orderStatusData!!, payWay) } },
                    { showMsg(it) },
                    { show -> if (show) showLoading() else hideLoading() }
                )
            }
        }
    }

    private fun showCancelOrderDialog() {
        CommonDialog.Builder(this)
            .setTitle("取消订单")
            .setContent("确认取消这笔交大账订单?")
            .setNegativeButtonBg(ContextCompat.getDrawable(this, R.drawable.common_bg_cancel_blue))
            .setPositiveButtonBg(ContextCompat.getDrawable(this, R.drawable.shape_blue_bg_radius_5))
            .setNegativeButton("取消", { iDialog ->
                iDialog.dismiss()   // 取消
            }, ContextCompat.getColor(this, R.color.color507FFF))
            .setPositiveButton("确认") { iDialog ->
                iDialog.dismiss()   //确认
                // A successful cancel comes back through cancelOrderSuccess, which queries again
                // so the screen shows the new status.
                mPresenter.cancelBigBillOrder(orderId)
            }.show()
    }

    override fun initData() {
        getOrderIdInIntent()
    }

    override fun onResume() {
        super.onResume()
        // Resetting here gives each resume a fresh budget of three follow-up polls, so returning
        // from a pay app restarts polling.
        queryStatusCount = 0
        mPresenter?.getBigBillPayStatus(orderId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getOrderIdInIntent reads the new extras; onResume then
        // queries with the updated id.
        setIntent(intent)
        getOrderIdInIntent()
    }

    private fun getOrderIdInIntent() {
        val targetIntent = intent
        if (targetIntent != null) {
            // A non-empty extra wins; the URI is read only when the extra is missing or empty.
            val extraOrderId = targetIntent.getStringExtra(EXTRA_ORDER_ID).orEmpty()
            if (extraOrderId.isNotEmpty()) {
                orderId = extraOrderId
            } else {
                val data = targetIntent.data
                // Example: a URI with id=42 sets orderId to "42", while a missing or empty id
                // keeps whatever orderId already held.
                orderId = data?.getQueryParameter("id")?.takeIf { it.isNotEmpty() } ?: orderId
                data?.getQueryParameter("payCode")
            }
        }

        if (orderId.isEmpty()) {
            finish()
        }
    }

    override fun cancelOrderSuccess() {
        mPresenter?.getBigBillPayStatus(orderId)
    }

    var orderStatusData: BigBillPayStatusBean? = null
    // The reply is stored before the null check, so a failed query also clears orderStatusData.
    override fun getBigBillPayStatusSuccess(data: BigBillPayStatusBean?) {
        orderStatusData = data
        if (data == null) {
            showMsg("获取支付状态失败")
            return
        }

        tv_status_amt.text = data.amount
        tv_status_mode.text = data.pay_type_text
        iv_pay_way.setImageResource(if(data.pay_type == 0) R.drawable.ic_bigbill_status_wallet else R.drawable.ic_bigbill_status_shande)
        tv_create_date.text = data.create_time
        tv_end_date.text = data.update_time
        tv_end_status.text = data.status_text
        tv_basetitle_right.show(data.status == 0)
        btn_status.text = if(data.status == 0) "去支付" else "返回"

        // Statuses 0 and 1 share the same image and orange text; a value outside 0 to 4 leaves the
        // previous image and color in place.
        when (data.status) {
            0,
            1 -> {
                iv_status.setImageResource(R.drawable.img_big_bill_dzf)
                tv_end_status.setTextColor(ContextCompat.getColor(this, R.color.colorFA893E))
            }
            2 -> {
                iv_status.setImageResource(R.drawable.img_big_bill_yrz)
                tv_end_status.setTextColor(ContextCompat.getColor(this, R.color.color507FFF))
            }
            3 -> {
                iv_status.setImageResource(R.drawable.img_big_bill_zfsb)
                tv_end_status.setTextColor(ContextCompat.getColor(this, R.color.colorF35D5D))
            }
            4 -> {
                iv_status.setImageResource(R.drawable.img_big_bill_yqx)
                tv_end_status.setTextColor(ContextCompat.getColor(this, R.color.color9BA4B4))
            }
        }

        // This is reached only for non-null data, so polling stops once a query returns nothing.
        checkIsNextQuery(data)
    }

    private var queryStatusCount = 0    //轮询查询支付单3次
    private fun checkIsNextQuery(data: BigBillPayStatusBean) {
        // Example: for a pending order, each reply posts the next poll about two seconds later;
        // after three polls queryStatusCount is 3 and no further poll is posted.
        if ((data.status == 0 || data.status == 1)
            && queryStatusCount < 3) {
            handler.postDelayed({
                // The counter rises when the poll fires, not when it is posted.
                queryStatusCount++
                mPresenter?.getBigBillPayStatus(orderId, false)
            }, 2000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to ShanDePayUtils, which handles the pay flow started in
        // createOrderDone.
        ShanDePayUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun createOrderDone(data: ShanDePayOrderBean?) {
        ShanDePayUtils.startShanDePay(this, data, false)
    }

    override fun createNativeOrderDone(data: ShanDePayOrderBean?, payWay: Int) {
        if (data == null) {
            showMsg("创建订单失败")
            return
        }
        // A null conversion means the order could not be turned into native pay parameters for the
        // chosen pay way.
        val order = data.toNativePayOrder(payWay) ?: run {
            showMsg("支付参数错误")
            return
        }
        // The PayPending records the scene and order id. A cancelled payment shows nothing, a
        // success queries the status again, and other failures show the launcher's message or a
        // default one.
        NativePayLauncher.pay(this, this, order, PayPending(PayScene.BIG_BILL, orderId)) { result ->
            if (result.success) {
                mPresenter?.getBigBillPayStatus(orderId)
            } else if (!result.cancel) {
                showMsg(result.message ?: "支付失败")
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
