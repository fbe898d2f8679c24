/*
 * Shows one service-fee record, identified by an id from the launching intent, and lets the driver
 * pay it. The detail is reloaded on every resume and on pull-to-refresh. Each render updates the
 * labels and, unless the fee is paid, starts polling the pay status through a Handler, capped by
 * the shared queryStatusCount. The pay button goes through PayTypeGate to either a ShanDe order,
 * whose result returns via onActivityResult, or a native payment chosen in PaySelectDialog, whose
 * success restarts polling.
 */
package com.talnetra.qiangshengdriver.mvp.servefee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.ServeFeeDetailBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder

class ServeFeeDetailActivity : BaseVmActivity<ServeFeeViewModel>(),
    OnRefreshListener {

    override fun viewModelClass(): Class<ServeFeeViewModel> = ServeFeeViewModel::class.java

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        /**
         * A null id is still sent; saveData then shows a toast and finishes the activity.
         */
        fun startActivity(context: Context, id: String?) {
            val intent = Intent(context, ServeFeeDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    internal var id: String? = null

    override fun layoutRes(): Int {
        return R.layout.activity_serve_fee_detail
    }

    /**
     * With a null id it returns before any listener is bound, so the screen is never wired up.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        id = intent.getStringExtra(EXTRA_ID)
        if (id == null) {
            showToast(this, "id参数异常")
            finish()
            return
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        findViewById<CustomToolBar>(R.id.toolbar).setLeftIconClickListener {
            finish()
        }
        // Both order calls take the amount from the last detail rendered, or an empty string if
        // none has arrived yet; the last two callbacks route messages to a toast and a boolean to
        // the progress dialog.
        findViewById<AppCompatButton>(R.id.bt_pay).setOnClickListener {
            // 旧协议直接下单 createServeFeeOrder；新协议先选支付方式再下原生支付单
            PayTypeGate.resolve(
                this, this,
                { mViewModel.createServeFeeOrder(id ?: "", serveFeeDetailBean?.pay_amount ?: "") },
                {
                    PaySelectDialog.show(this) { payType ->
                        mViewModel.createServeFeeOrderNative(id ?: "", serveFeeDetailBean?.pay_amount ?: "", payType)
                    }
                },
                { showToast(this@ServeFeeDetailActivity, it) },
                { if (it) showProgressDialog(R.string.loading) else dismissProgressDialog() }
            )
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this) { isShowLoading ->
            if (isShowLoading) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.serveFeeDetailBean.observe(this) { data: ServeFeeDetailBean ->
            setServeFeeDetailData(data)
        }
        // The ShanDe order result is handed straight to ShanDePayUtils to start payment.
        mViewModel.createServeFeeOrder.observe(this) { data: ShanDePayOrderBean? ->
            createOrder(data)
        }
        // 新协议原生支付：成功后重新轮询支付状态
        mViewModel.nativeServeFeeOrder.observe(this) { pair: Pair<ShanDePayOrderBean?, Int> ->
            val nativeOrder = pair.first?.toNativePayOrder(pair.second)
            // Null when the response carries no order or toNativePayOrder cannot build one from it
            // and the chosen pay type.
            if (nativeOrder == null) { showToast(this, "支付参数错误"); return@observe }
            val pending = PayPending(PayScene.SERVE_FEE, id ?: "")
            NativePayLauncher.pay(this, this, nativeOrder, pending) { result ->
                if (result.success) {
                    // A reset counter gives the post-payment check its own fresh budget of polls.
                    queryStatusCount = 0
                    loopQueryPayStatus()
                } else if (!result.cancel) {
                    showToast(this, result.message ?: "支付失败")
                }
            }
        }
        // A null response still schedules another poll, but leaves the status UI unchanged.
        mViewModel.serveFeePayStatus.observe(this) { resultBean ->
            if (resultBean == null) {
                loopQueryPayStatus()
                return@observe
            }

            // Here the status text comes from pay_result, while a detail render uses statusDesc.
            setPayStatusUi(resultBean.isNotPay, resultBean.isPaying, resultBean.pay_result)
            if (!resultBean.isPaySuccess) {
                loopQueryPayStatus()
            }
        }
    }

    /**
     * Runs on first show and on each return, e.g. from an external pay screen, so the status is
     * reloaded and polling starts over.
     */
    override fun onResume() {
        super.onResume()
        queryStatusCount = 0
        mViewModel.getServeFeeOrderDetail(id ?: "")
    }

    internal var serveFeeDetailBean: ServeFeeDetailBean? = null
    private fun setServeFeeDetailData(data: ServeFeeDetailBean) {
        serveFeeDetailBean = data
        findViewById<TextView>(R.id.tv_name).text = "费用名称：${data.fee_name}"
        findViewById<TextView>(R.id.tv_fee_no).text = "费用编号：${data.fee_no}"
        findViewById<TextView>(R.id.tv_start_time).text = "发起时间：${data.create_time}"
        findViewById<TextView>(R.id.tv_end_time).text = "截止日期：${data.end_time}"
        findViewById<TextView>(R.id.tv_is_sync).text = "营收同步：${data.is_sync_erp}"
        findViewById<TextView>(R.id.tv_pay_fee).text = "支付金额：${data.pay_amount}元"
        findViewById<TextView>(R.id.tv_remark).text = "备注：${data.remark ?: ""}"

        setPayStatusUi(data.isNotPay, data.isPaying, data.statusDesc)
        // Dropping pending polls keeps repeated renders from stacking parallel poll chains; the
        // first new poll fires at once.
        handler.removeCallbacksAndMessages(null)
        if (!data.isPaySuccess) {
            loopQueryPayStatus(0)
        }
    }

    private fun setPayStatusUi(
        isNotPay: Boolean,
        isPaying: Boolean,
        statusName: String?
    ) {
        // The button and the status label are exclusive: unpaid shows only the button, every other
        // state only the coloured label.
        show(findViewById(R.id.bt_pay), isNotPay)
        show(findViewById(R.id.tv_pay_status), !isNotPay)
        if (!isNotPay) {
            findViewById<TextView>(R.id.tv_pay_status).text = statusName
            if (isPaying) {
                findViewById<TextView>(R.id.tv_pay_status).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorFF8220
                    )
                )
            } else {
                findViewById<TextView>(R.id.tv_pay_status).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color507FFF
                    )
                )
            }
        }
    }

    internal var queryStatusCount = 0
    private val handler = Handler()
    /**
     * Trace from a render: count 0 posts at 0 ms and the query makes it 1; an unpaid reply posts
     * again after 2000 ms (count 2), then again (count 3); the next reply hits the cap, so three
     * queries in all.
     */
    private fun loopQueryPayStatus(delayMillis: Long = 2000) {
        // 最多查询 3 次
        if (queryStatusCount >= 3) {
            return
        }

        handler.postDelayed({
            // The count grows when the query actually fires, not when it is scheduled, so the cap
            // check sees the value before this run.
            queryStatusCount++
            mViewModel.queryServeFeePayStatus(id ?: "")
        }, delayMillis)
    }

    private fun createOrder(data: ShanDePayOrderBean?) {
        ShanDePayUtils.startShanDePay(this, data)
    }

    /**
     * Lets ShanDePayUtils handle whatever result the ShanDe payment screen returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShanDePayUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryStatusCount = 0
        mViewModel.getServeFeeOrderDetail(id ?: "")
        // Ends the refresh animation at once instead of waiting for the reload.
        refreshLayout.finishRefresh()
    }

    override fun onDestroy() {
        // Removing queued polls stops status queries after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
