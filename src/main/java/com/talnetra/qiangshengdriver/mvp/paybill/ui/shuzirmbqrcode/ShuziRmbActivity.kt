/*
 * Shows a payment QR code with the order's amounts, discount and bank, then waits for payment.
 * initData reads the bean from intent JSON, fills the views and posts a "qury_pay_status" event 10
 * seconds later. Each event runs queryOrder on the view model. Its quryOrder result either opens
 * the result screen or posts the event again 2 seconds later, so the checks form a chain. A socket
 * push through NettyClient sets isPaySuccess, and the next query result honours it. A countdown or
 * the toolbar's back icon closes the screen.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.shuzirmbqrcode

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CircleProgressbar
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.GSON
import com.talnetra.common.ext.amt2
import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.lib_common.app.utils.QrcodeUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype.ChoisePayTypeActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult.PayResultActivity
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve

import java.util.HashMap

class ShuziRmbActivity : BaseVmActivity<ShuziRmbViewModel>(), OrderSocketObserve {
    /**
     * This setup registers the socket observer and starts the countdown.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        initNetty()
        initwidgets()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_shuzi_rmb
    }

    override fun viewModelClass(): Class<ShuziRmbViewModel> {
        return ShuziRmbViewModel::class.java
    }

    /**
     * When true, a socket payment push closes this screen at once and a successful query opens no
     * result screen.
     */
    private var isChangePay: Boolean = false
    private var orderNo: String? = null
    private var transNo: String? = null
    /**
     * Amount in yuan for PayResultActivity; it stays "0" when no bean is read.
     */
    private var payAmt = "0"
    override fun initData() {
        super.initData()
        isChangePay = intent.getBooleanExtra(EXTRA_IS_CHANGE_PAY, false)
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO)
        // Without a bean, the let block is skipped and only the delayed status check is scheduled.
        shuziRmbBean = GSON.fromJson(intent.getStringExtra(EXTRA_DATA), ShuziRmbBean::class.java)
        shuziRmbBean?.let {
            // Amounts arrive in fen: 1234 becomes 12.34 before amt2 formats it, and zero shows as
            // a plain 0.
            payAmt = "${if (it.amount == 0) 0 else (it.amount / 100.0).amt2()}"
            LogUtils.e("传递过来的数据：" + Gson().toJson(it))
            //二维码
            Glide.with(this).load(
                QrcodeUtils.createQRCode(
                    it.result, BitmapFactory.decodeResource(resources, R.drawable.ic_shuzirmb),
                )
            ).into(findViewById<ImageView>(R.id.ivShuziRmb))
            //这笔订单金额
            findViewById<TextView>(R.id.tvShuziRmbJijiaiqiAmt).text =
                "${if (it.amount == 0) 0 else (it.amount / 100.0).amt2()}元"
            //实际到账
            findViewById<TextView>(R.id.tvShuziRmbIncomeAmt).text =
                "${if (it.amount == 0) 0 else (it.amount / 100.0).amt2()}元"
            //应付金额--实付金额
            findViewById<TextView>(R.id.tvShuziRmbPayAmt).text =
                "${if (it.payment == 0) 0 else (it.payment / 100.0).amt2()}元"
            //银行名称
            it.bankName?.let { name ->
                findViewById<TextView>(R.id.tvSHuziRmbPayTypeBankName).text = "(${name})"
            }
            //优惠信息--优惠金额
            findViewById<TextView>(R.id.tvShuziRmbYouhuiAmt).text =
                if (it.discount == 0) "0元" else "-${(it.discount / 100.0).amt2()}元"
            //优惠底部布局
            findViewById<Group>(R.id.groupShuziRmbCoupon).visibility =
                if (it.discount == 0) View.GONE else View.VISIBLE
            // The activity description line is shown only with a discount, and its text is set
            // only when a description exists.
            findViewById<TextView>(R.id.tvSHuziRmbPayDis).visibility =
                if (it.discount == 0) View.GONE else View.VISIBLE
            it.activityDescription?.let { tips ->
                findViewById<TextView>(R.id.tvSHuziRmbPayDis).text = "活动说明：$tips"
            }

            //交易号
            transNo = it.transNo

        }

        // The first status check waits 10,000 ms. Later checks are chained from observe.
        LiveEventBus.get("qury_pay_status", Boolean::class.javaObjectType).postDelay(true, 10000)
    }

    private var client: NettyClient? = null

    /**
     * Registering on the shared client lets handlerPayResult receive payment pushes. onDestroy
     * unregisters it.
     */
    private fun initNetty() {
        if (client == null) {
            client = NettyClient.getInstance()
        }
        client?.registerDecoderObserve(this)
    }

    override fun observe() {
        super.observe()
        // Either a successful query or an earlier socket push counts as paid.
        mViewModel.quryOrder.observe(this) { isSuccess ->
            if (isSuccess || isPaySuccess) {
                LogUtils.e("isChangePay222  == " + isChangePay)
                // In the change-pay flow nothing is opened here; returning without a new post
                // still ends the polling.
                if (!isChangePay) {
                    orderNo?.let {
                        PayResultActivity.start(
                            payAmt, it.toLong(), null,
                        )
                    }
                    // Closes this screen and the pay-type screen after the result screen is
                    // opened.
                    ActivityHelper.finish(
                        ShuziRmbActivity::class.java,
                        ChoisePayTypeActivity::class.java
                    )
                }
                return@observe
            }
            // 未支付成功时2秒后再次查询支付状态
            LiveEventBus.get("qury_pay_status", Boolean::class.javaObjectType).postDelay(true, 2000)
        }
        // Each true event sends one status query, and the observer above decides whether to chain
        // another.
        LiveEventBus.get("qury_pay_status", Boolean::class.javaObjectType).observe(this) {

            if (it) {
                quaryPayStatus()
            }

        }


    }

    private var isPaySuccess = false
    /**
     * Outside the change-pay flow this only sets a flag, so leaving the screen waits for the next
     * query result.
     */
    override fun handlerPayResult(dataBean: HartBackBean) {
        LogUtils.e("isChangePay111  == " + isChangePay)
        if (isChangePay)
            ActivityHelper.finish(
                ShuziRmbActivity::class.java,
            )
        isPaySuccess = true
    }


    private fun initwidgets() {

        // When the countdown ends, the progress view is stopped before the screen closes.
        findViewById<CircleProgressbar>(R.id.countDownProgressShuziRmb).apply {
            this.setCountdownFinishListener(object : CircleProgressbar.OnCountdownFinishListener {
                override fun onFinish() {
                    this@ShuziRmbActivity.findViewById<CircleProgressbar>(R.id.countDownProgressShuziRmb).stop()
                    ActivityHelper.finish(
                        ShuziRmbActivity::class.java,
                    )
                }
            })
            start()
        }
        // The back icon also stops the countdown so it cannot fire after the screen leaves.
        findViewById<CustomToolBar>(R.id.toolShuziRmb).setLeftIconClickListener {
            findViewById<CircleProgressbar>(R.id.countDownProgressShuziRmb).stop()
            ActivityHelper.finish(
                ShuziRmbActivity::class.java,
            )
        }
    }

    /**
     * A query is sent only when both transNo and orderNo are set.
     */
    private fun quaryPayStatus() {
        transNo?.let { transNum ->
            orderNo?.let { orderNumber ->
                mViewModel.queryOrder(orderNumber, transNum)
            }
        }
    }


    /**
     * Unregistering and stopping the countdown keep socket and timer callbacks from reaching a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        client?.unRegisterDecoderObserve(this)
        findViewById<CircleProgressbar>(R.id.countDownProgressShuziRmb).stop()

    }

    companion object {
        private const val EXTRA_IS_CHANGE_PAY = "extra_is_change_pay"
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_ORDER_NO = "extra_order_no"

        /**
         * The bean travels as JSON in the extras, and initData parses it back. isChangePay
         * defaults to false.
         */
        fun start(
            bean: ShuziRmbBean,
            orderNo: String,
            isChangePay: Boolean = false,
        ) {
            ActivityHelper.start(
                ShuziRmbActivity::class.java,
                HashMap<String, Any>().apply {
                    put(EXTRA_IS_CHANGE_PAY, isChangePay)
                    put(EXTRA_DATA, GSON.toJson(bean))
                    put(EXTRA_ORDER_NO, orderNo)
                }
            )
        }
    }

    private var shuziRmbBean: ShuziRmbBean? = null
}
