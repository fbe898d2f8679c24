/*
 * Shows the status of one wallet refund payment order and lets the driver pay it while it is still
 * pending. The order id comes from the launching intent; every onResume queries the presenter, and
 * refundPayStatusSuccess renders the result and may schedule follow-up polls. The pay button hands
 * control to PayTypeGate, whose ShanDe or native callback creates an order through the presenter.
 * createRefundPaySuccess then picks the launch flow from pendingRefundPayWay, and a reported
 * payment sets isCheck so later status responses keep polling.
 */
package com.talnetra.qiangshengdriver.mvp.refundpay.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat

import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.lib_common.app.base.BaseActivity
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity.BigBillStatusActivity
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.RefundPayStatusBean
import com.talnetra.qiangshengdriver.mvp.refundpay.contract.RefundPayContract
import com.talnetra.qiangshengdriver.mvp.refundpay.presenter.RefundPayPresenter

import kotlinx.android.synthetic.main.activity_refund_pay.*

/**
 * 钱包退还状态
 */
class RefundPayActivity : BaseActivity<RefundPayPresenter>(), RefundPayContract.View {

    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.RIGHT
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        /**
         * orderId may be null; initData then falls back to an "id" extra, and if that is also
         * missing the pay button gets no click listener.
         */
        fun startActivity(context: Context, orderId: String?) {
            val intent = Intent(context, RefundPayActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    // Gates polling in checkIsNextQuery; it is reset in initData and set to true only by the
    // native success callback or the ShanDe next callback.
    var isCheck = false
    var orderId: String? = null

    /** 本地原生支付场景：记录下单入参 pay_way，下单回调按它转成原生支付订单。 */
    var pendingRefundPayWay: Int? = null

    // Counts delayed re-queries; onResume resets it, so each resume allows up to three more polls.
    private var queryStatusCount = 0
    // Overwritten by every status response and sent as the order amount, so a tap before the first
    // response sends "0.0".
    var amount = "0.0" // 金额
    // Holds pending poll callbacks so onDestroy can remove them.
    private val handler = Handler()

    override fun getLayoutResId(): Int {
        return R.layout.activity_refund_pay
    }

    override fun initViews(savedInstanceState: Bundle?) {
        iv_basetitle_left.setOnClickListener {
            finish()
        }
        tv_basetitle.text = "钱包退还"
    }

    override fun initData() {

        isCheck = false
        // The "id" key is a fallback for intents that do not use EXTRA_ORDER_ID.
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: intent.getStringExtra("id")
        this.orderId = orderId

        if (orderId != null) {

            btn_refund_pay.setOnClickListener {
                // PayTypeGate decides which of the callbacks below runs. The ShanDe path clears
                // pendingRefundPayWay so createRefundPaySuccess takes its ShanDe branch.
                PayTypeGate.resolve(
                    owner = this,
                    context = this,
                    onShanDe = {
                        pendingRefundPayWay = null
                        val params = mutableMapOf<String, Any>()
                        params["id"] = orderId
                        params["pay_type"] = 1
                        params["amount"] = amount
                        params["jump_scheme"] = "qszxsjd://refund_pay/status"
                        mPresenter!!.createRefundPayOrder(params)
                    },
                    onNative = {
                        PaySelectDialog.show(this) { payWay ->
                            pendingRefundPayWay = payWay
                            // pendingRefundPayWay is recorded before the request, because the
                            // creation callback needs it to build the native order.
                            val params = mutableMapOf<String, Any>()
                            params["id"] = orderId
                            params["pay_type"] = 3
                            params["pay_way"] = payWay
                            params["amount"] = amount
                            mPresenter!!.createRefundPayOrder(params)
                        }
                    },
                    onUnsupported = { msg -> showMsg(msg) },
                    onLoading = { show -> if (show) showLoading() else hideLoading() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here means returning from an external payment app starts a fresh polling
        // budget.
        queryStatusCount = 0
        orderId?.let {
            // This query passes true; the delayed polls in checkIsNextQuery pass false.
            mPresenter?.queryRefundPayStatus(it, true)
        }
    }

    override fun initPresenter() {
        this.mPresenter = RefundPayPresenter(this)
    }

    override fun refundPayStatusSuccess(data: RefundPayStatusBean?) {
        if (data == null) {
            showMsg("获取支付状态失败")
            return
        }
        data.let {

            tv_refund_pay_date?.text = it.create_time

            // The end time is shown only for finished states (2, 3, 4 or unknown); states 0 and 1
            // hide it.
            tv_end_status_time?.visibility =
                if ((it.status == 0 || it.status == 1)) View.GONE else View.VISIBLE
            tv_end_status_time.text = it.update_time

            amount = it.amount

            btn_refund_pay.visibility = View.VISIBLE

            tv_refund_pay_amt?.text = it.amount

            tv_status_mode?.text = it.pay_type_text
            iv_status?.setImageResource(getImage(it.status))
            tv_end_status?.setTextColor(getTextColor(it.status))

            // Unknown status codes fall back to the pending label, matching the colour and image
            // defaults.
            tv_end_status?.text = when (it.status) {
                0 -> "待支付"
                1 -> "入账中"
                2 -> "已入账"
                3 -> "支付失败"
                4 -> "已取消"
                else -> "待支付"
            }

            checkIsNextQuery(it)

            // This overrides the earlier VISIBLE, so the button stays only for status 0.
            btn_refund_pay?.visibility = if (it.status == 0) View.VISIBLE else View.GONE
        }
    }

    private fun checkIsNextQuery(data: RefundPayStatusBean) {
        // The counter increases when the posted task runs, not when it is posted. Starting at 0,
        // responses with status 0 or 1 lead to runs that raise it to 1, 2 and 3; after that no
        // further poll is posted.
        if (isCheck && (data.status == 0 || data.status == 1) && queryStatusCount < 3) {
            handler.postDelayed({
                queryStatusCount++
                orderId?.let { mPresenter?.queryRefundPayStatus(it, false) }
            }, 2000L)
        }
    }

    // Maps status to a colour resource and resolves it through ContextCompat. Statuses 0, 1 and
    // unknown codes share the orange value.
    private fun getTextColor(status: Int): Int {
        return when (status) {
            0 -> R.color.colorFA893E
            1 -> R.color.colorFA893E
            2 -> R.color.color507FFF
            3 -> R.color.colorF35D5D
            4 -> R.color.color9BA4B4
            else -> R.color.colorFA893E
        }.let {
            ContextCompat.getColor(
                this,
                it
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to ShanDePayUtils, which handles the ShanDe payment result.
        ShanDePayUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    // Statuses 0, 1 and unknown codes all keep the default drawable.
    fun getImage(status: Int): Int {
        var drawable = R.drawable.img_big_bill_dzf
        when (status) {
            1 -> {
                drawable = R.drawable.img_big_bill_dzf
            }
            2 -> {
                drawable = R.drawable.img_big_bill_yrz
            }
            3 -> {
                drawable = R.drawable.img_big_bill_zfsb
            }
            4 -> {
                drawable = R.drawable.img_big_bill_yqx
            }
        }
        return drawable
    }

    override fun createRefundPaySuccess(data: ShanDePayOrderBean?) {
        // A non-null value means the order was requested through the native path.
        val way = pendingRefundPayWay
        if (way != null) {
            if (data == null) {
                showMsg("创建订单失败")
                return
            }
            val order = data.toNativePayOrder(way)
            if (order == null) {
                showMsg("支付参数错误")
                return
            }
            // Tags the payment with the REFUND scene and this order id, using an empty string when
            // the id is null.
            val pending = PayPending(
                PayScene.REFUND,
                orderId.orEmpty()
            )
            NativePayLauncher.pay(this, this, order, pending) { result ->
                if (result.success) {
                    // 支付成功：查询退款状态
                    isCheck = true
                    orderId?.let { mPresenter?.queryRefundPayStatus(it, true) }
                } else if (!result.cancel) {
                    showMsg(result.message ?: "支付失败")
                }
            }
        } else if (ShanDePayUtils.getProductCode(this).isNotBlank()) {
            data?.product_code = ShanDePayUtils.getProductCode(this)
            ShanDePayUtils.startShanDePay(
                this,
                data,
                false,
                next = {
                    isCheck = true
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued poll so it cannot call the presenter after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
