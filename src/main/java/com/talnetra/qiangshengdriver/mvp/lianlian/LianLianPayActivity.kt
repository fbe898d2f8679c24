/*
 * Shows one charging order's payment detail and drives its payment, reloading the detail from the
 * view model each time the screen resumes, after a coupon is picked, after a payment step ends,
 * and on pull-to-refresh. Pressing pay asks the view model whether payment is needed. The answer
 * leads either to the card-pay flow, whose result returns through onActivityResult, or to a native
 * channel paid in place. Creating an order sets isCanLoopQuery. After that, each unpaid detail, or
 * a missing one, schedules a short delayed re-query through the shared handler and
 * queryStatusCount.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.ext.amt2
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.common.utils.SpanUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.ShareDialog
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.coupon.SelectCouponActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder
import com.talnetra.qiangshengdriver.wxapi.ShareHelper
import kotlinx.android.synthetic.main.activity_lian_lian_pay.*

class LianLianPayActivity : BaseVmActivity<LianLianViewModel>(), OnRefreshListener {

    // Set when an activity result other than a coupon pick arrives, and cleared by
    // showShareDialog, so an unpaid order can still offer sharing once after returning from
    // payment.
    private var isShareShow = false
    // Once true it stays true, so the share dialog appears at most once for this activity
    // instance.
    private var isShareShowed = false
    // Latest detail from the view model; until the first load it is null, so pay and coupon
    // actions send an empty coupon code.
    private var orderDetailBean: LianLianOrderDetailBean? = null

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val SELECT_COUPON_REQUEST_CODE = 101
        /**
         * The order number is stored under EXTRA_ID and read back in saveData; a missing extra
         * leaves orderId empty.
         */
        fun startActivity(context: Context, orderNo: String) {
            val intent = Intent(context, LianLianPayActivity::class.java)
            intent.putExtra(EXTRA_ID, orderNo)
            context.startActivity(intent)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_lian_lian_pay

    override fun viewModelClass(): Class<LianLianViewModel> = LianLianViewModel::class.java

    // Number of background re-queries made; only pull-to-refresh resets it, so polling stops for
    // good after the limit otherwise.
    private var queryStatusCount = 0
    // Created without a looper argument, it posts to the looper of the thread building the
    // activity; it is used only for delayed polling.
    private val handler = Handler()

    private var orderId = ""
    // Listeners read orderDetailBean at click time, so they use whatever detail was loaded last.
    override fun saveData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra(EXTRA_ID) ?: ""
        smartRefresh.setOnRefreshListener(this)
        toolbar.setLeftIconClickListener {
            finish()
        }
        toolbar.setRightIconClickListener {
            LianLianDialog.showCustomServePhoneDialog(this)
        }
        bt_pay.setOnClickListener {
            mViewModel.checkNeedPay(orderId, orderDetailBean?.coupon_code ?: "")
        }
        rl_select_coupon.setOnClickListener {
            // Result comes back to onActivityResult under SELECT_COUPON_REQUEST_CODE.
            SelectCouponActivity.startActivityForResult(this, SELECT_COUPON_REQUEST_CODE, orderId, orderDetailBean?.coupon_code)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this, Observer { show ->
            if (show) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        })

        // Code 1 creates the card-pay order at once, code 0 lets PayTypeGate choose the route, and
        // any other value only shows a network error toast.
        mViewModel.checkNeedPayResult.observe(this, Observer { code ->
            if (code == 1) {
                mViewModel.createLianLianOrder(orderId, orderDetailBean?.coupon_code ?: "")
            } else if (code == 0) {
                // Callbacks in order: create a card-pay order, let the user pick a native channel
                // and create a native order, toast a message, and toggle the loading dialog.
                PayTypeGate.resolve(
                    this,
                    this,
                    {
                        mViewModel.createLianLianOrder(orderId, orderDetailBean?.coupon_code ?: "")
                    },
                    {
                        PaySelectDialog.show(this) { channel ->
                            mViewModel.createLianLianOrderNative(orderId, orderDetailBean?.coupon_code ?: "", channel)
                        }
                    },
                    { msg -> showToast(this, msg) },
                    { show ->
                        if (show) {
                            showProgressDialog(R.string.loading)
                        } else {
                            dismissProgressDialog()
                        }
                    }
                )
            } else {
                showToast(this, "网络异常，请稍后重试")
            }
        })

        // A null detail leaves the current screen unchanged and only schedules another query.
        mViewModel.lianLianOrderDetail.observe(this, Observer { detailBean ->
            if (detailBean == null) {
                loopQueryPayStatus()
                return@Observer
            }

            setDetailInfo(detailBean)
        })

        // Creating any order enables polling, so later unpaid details keep re-querying and the
        // progress section stays visible.
        mViewModel.createLianLianOrder.observe(this, Observer { orderBean: ShanDePayOrderBean ->
            isCanLoopQuery = true
            // A zero-amount order needs no payment step, so the detail is simply reloaded to show
            // its final state.
            if (orderBean.isZeroYuanOrder) {
                getLianLianOrderDetail()
            } else {
                ShanDePayUtils.startShanDePay(this, orderBean)
            }
        })

        mViewModel.nativeLianLianOrder.observe(this, Observer { res ->
            val orderBean = res.first
            val channel = res.second
            isCanLoopQuery = true
            if (orderBean.isZeroYuanOrder) {
                getLianLianOrderDetail()
                return@Observer
            }
            // A null result means the order could not be converted for the chosen channel, and
            // payment is not started.
            val nativeOrder = orderBean.toNativePayOrder(channel)
            if (nativeOrder == null) {
                showToast(this, "支付参数错误")
                return@Observer
            }
            // The pending record carries the scene, order id and current coupon code; success
            // reloads the detail, a cancel stays silent, and other failures toast the message or a
            // default text.
            NativePayLauncher.pay(this, this, nativeOrder, PayPending(PayScene.LIANLIAN, orderId, orderDetailBean?.coupon_code)) { result ->
                if (result.success) {
                    getLianLianOrderDetail()
                } else if (!result.cancel) {
                    showToast(this, result.message ?: "支付失败")
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs after onActivityResult too, so returning from coupon selection requests the detail
        // there and again here.
        getLianLianOrderDetail()
    }


    // Polling passes false so background re-queries do not raise the loading dialog.
    private fun getLianLianOrderDetail(showLoading: Boolean = true) {
        mViewModel.getLianLianOrderDetail(orderId, "", selectCouponCode, showLoading)
    }

    private var isCanLoopQuery = false
    // Starts as "0", is replaced by the coupon screen's result, or becomes "1" when that result
    // has no code.
    private var selectCouponCode = "0"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            selectCouponCode = SelectCouponActivity.getSelectCouponCode(data) ?: "1"
            getLianLianOrderDetail()
        } else {
            // Every other result, including a cancelled coupon pick, arms the share dialog and is
            // forwarded to the card-pay helper.
            isShareShow = true
            ShanDePayUtils.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    // Resetting the counter gives polling a fresh budget; the refresh indicator is closed at once
    // instead of waiting for the response.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryStatusCount = 0
        getLianLianOrderDetail()
        refreshLayout.finishRefresh()
    }

    // The bean is stored first so the share check and later clicks see it; several blocks set text
    // only when show(...) returns true.
    private fun setDetailInfo(detailBean: LianLianOrderDetailBean) {
        orderDetailBean = detailBean
        val isPaySuccess = detailBean.isPaySuccess

        orderDetailBean?.let { showShareDialog(it) }

        if (rl_total_fee.show(!isPaySuccess)) {
            tv_top_reality_money.text = (detailBean.discount_paid_amount ?: "") + " 元"
        }

        // The progress section appears once paid, or once an order was created in this session
        // even if still unpaid.
        if (cl_pay_progress.show(isPaySuccess || isCanLoopQuery)) {
            tv_create_time.text = detailBean.create_pay_time
        }
        tv_reality.show(isPaySuccess)
        tv_reality_money.show(isPaySuccess)
        bt_pay.show(!isPaySuccess)
        if (tv_bottom_reality_money.show(!isPaySuccess)) {
            tv_bottom_reality_money.text = SpanUtils().append("应付款:  ")
                .append("¥${detailBean.discount_paid_amount ?: ""}")
                .setForegroundColor(ContextCompat.getColor(this, R.color.colorF35D5D))
                .create()
        }
        // Paid and unpaid states swap the highlight colour between the progress and success labels
        // and switch the status image; the success time is cleared when unpaid.
        if (isPaySuccess) {
            tv_progress.setTextColor(ContextCompat.getColor(this, R.color.color2C364E))
            tv_pay_success.setTextColor(ContextCompat.getColor(this, R.color.color5FAD49))
            view_line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color5FAD49))
            iv_pay_success.setImageResource(R.drawable.img_lian_lian_pay_status_done)
            tv_pay_success_time.text = detailBean.pay_success_time
        } else {
            tv_progress.setTextColor(ContextCompat.getColor(this, R.color.color5FAD49))
            tv_pay_success.setTextColor(ContextCompat.getColor(this, R.color.color2C364E))
            view_line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color9BA4B4))
            iv_pay_success.setImageResource(R.drawable.img_lian_lian_pay_status_nomal)
            tv_pay_success_time.text = ""
        }
        tv_order_no.text = "订单编号：${detailBean.cutOutId ?: ""}"
        tv_start_time.text = "充电开始时间：${detailBean.charging_start_time ?: ""}"
        tv_end_time.text = "充电结束时间：${detailBean.charging_end_time ?: ""}"

        tv_total_money.text = "¥${detailBean.total_amount ?: ""}"
        tv_energy_charge.text = "¥${detailBean.ll_electricity_fees ?: ""}"
        tv_serve_fee.text = "¥${detailBean.ll_service_charge ?: ""}"
        tv_coupon_subsidies.text = "-¥${detailBean.ll_preferential_subsidy ?: "0"}"
        tv_coupon_money.text = "-¥${detailBean.coupon_amount ?: "0"}"

        // A coupon count of -1 means the daily coupon limit has been reached
        rl_select_coupon.isFocusable = detailBean.coupon_count != -1
        // The row stays focusable and clickable for every count except -1.
        rl_select_coupon.isClickable = detailBean.coupon_count != -1
        iv_goto.visibility = if (detailBean.coupon_count != -1) View.VISIBLE else View.GONE
        tv_coupon_count.text = if (detailBean.coupon_count == -1) detailBean.limit_msg
            ?: getString(R.string.jinriyouhuiquanshangxian) else "${detailBean.coupon_count}张可用"

        tv_reality_money.text = "¥${detailBean.discount_paid_amount ?: "0.00"}"

        // Each unpaid detail after order creation schedules the next re-query, so polling
        // continues until paid or the counter reaches its limit.
        if (isCanLoopQuery && !isPaySuccess) {
            loopQueryPayStatus()
        }

        tv_coupon_money_name.show(detailBean.show_coupon_flag == 1)
        tv_coupon_money.show(detailBean.show_coupon_flag == 1)
        // The coupon row is hidden after payment even when coupons are flagged as shown.
        rl_select_coupon.show(!isPaySuccess && detailBean.show_coupon_flag == 1)

        tv_card_amt.show(isPaySuccess)
        tv_card_pay_amt.show(isPaySuccess)
        tv_card_amt_v.show(isPaySuccess)
        tv_card_pay_amt_v.show(isPaySuccess)
        tv_card_amt_v.text = "-¥${detailBean.amount_deduction?.amt2() ?: 0.0}"
        tv_card_pay_amt_v.text = "¥${detailBean.actual_paid_amount?.amt2() ?: "0.00"}"
    }

    // Example: with a shareable order that is unpaid and isShareShow false, nothing shows; after a
    // payment result arms isShareShow, the next detail shows the dialog once and clears the flag.
    private fun showShareDialog(detailBean: LianLianOrderDetailBean) {
        if (!detailBean.isCanShare) {
            return
        }
        if (isShareShow || detailBean.isPaySuccess) {
            isShareShow = false
            if (isShareShowed) {
                return
            }
            ShareDialog.Builder(this)
                .setCancelClickListener { dialog, _ ->
                    dialog?.dismiss()
                }.setOnShareClickListener { dialog, _ ->
                    Glide.with(this).asBitmap().load(detailBean.coupon_share_info?.image)
                        .override(100, 100).into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                ShareHelper.creatShare(
                                    this@LianLianPayActivity,
                                    url = detailBean.coupon_share_info?.url,
                                    title = detailBean.coupon_share_info?.title,
                                    desc = detailBean.coupon_share_info?.content,
                                    thumbBitmap = resource
                                )
                            }
                        })
                    dialog?.dismiss()
                }.show()
            isShareShowed = true
        }

    }

    // Re-queries the order detail every two seconds, at most three times
    private fun loopQueryPayStatus() {
        // Dropping any pending query first means repeated triggers keep at most one scheduled
        // re-query.
        handler.removeCallbacksAndMessages(null)
        if (queryStatusCount >= 3) {
            return
        }
        handler.postDelayed({
            // The counter rises only when the delayed query actually runs, so a query cancelled by
            // a newer trigger does not use up the budget.
            queryStatusCount++
            getLianLianOrderDetail(false)
        }, 2000)
    }

    override fun onDestroy() {
        // Cancels any pending re-query so it cannot call the view model after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
