/*
 * Creates a charge-card order for the card passed in, hands the created order to ShanDePayUtils to
 * take the payment, then polls the server for that order's payment status. start() puts the order
 * flow id and card id into a map for ActivityHelper, and saveData reads them back from the intent.
 * The ViewModel's createChargeCardOrder result supplies the order_flow_id to poll and starts the
 * payment. The payment flow's result goes through onActivityResult, onResume schedules a status
 * query, and each result that is not status 3 schedules another. All queries share one Handler and
 * the queryStatusCount cap.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.show
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import kotlinx.android.synthetic.main.activity_pay_charge_card_status.*

class PayChargeCardStatusActivity : BaseVmActivity<ChargeViewModel>(){

    companion object {
        private const val PARAMS_ORDER_FLOW_ID = "params_order_flow_id"
        private const val PARAMS_CARD_ID = "params_card_id"
        /**
         * `let` returns whatever ActivityHelper.start returns, so callers get that value back.
         */
        fun start(orderFlowId: String, cardId: Int) = let {
            val data = hashMapOf<String, Any>().apply {
                put(PARAMS_ORDER_FLOW_ID, orderFlowId)
                put(PARAMS_CARD_ID, cardId)
            }
            ActivityHelper.start(PayChargeCardStatusActivity::class.java, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the payment flow returns, onResume runs after onActivityResult, so a query is
        // scheduled then; it is skipped unless ActivityHelper reports this instance as current.
        if (ActivityHelper.currentActivity === this) {
            loopQueryPayStatus()
        }
    }

    // Starts as the intent extra but is replaced by the created order's order_flow_id; polling
    // does nothing while it is null or blank.
    private var orderFlowId: String? = null
    private var cardId: Int = 0

    override fun saveData(savedInstanceState: Bundle?) {
        orderFlowId = intent.getStringExtra(PARAMS_ORDER_FLOW_ID)
        // A missing extra gives card id 0, which is still sent to createChargeCardOrder.
        cardId = intent.getIntExtra(PARAMS_CARD_ID, 0)
        // Creating the order here means the payment flow starts only on first creation.
        if (savedInstanceState == null)
            mViewModel.createChargeCardOrder(cardId)
        initWidgets()
    }

    private fun initWidgets() {
        toolBarChargeCardPayStatus.setLeftIconClickListener {  ActivityHelper.finish(PayChargeCardStatusActivity::class.java) }
        bt_pay_status_back.setOnClickListener {  ActivityHelper.finish(PayChargeCardStatusActivity::class.java) }

    }

    override fun observe() {
        super.observe()
        // A false value finishes the screen; the three visibility calls below still run with the
        // same flag.
        mViewModel.createOrderStatus.observe(this, Observer { enable ->
            if (!enable) {
                finish()
            }
            ivPayStatus.show(enable)
            tvPayStatus.show(enable)
            rlBtn.show(enable)
        })
        // A recreated screen gets the order it already started paying for again; that one is not
        // paid a second time.
        val startedOrder = mViewModel.createChargeCardOrder.value
        mViewModel.createChargeCardOrder.observe(this, Observer {
            // The id is stored before the payment starts, so the next onResume has an order to
            // query.
            this.orderFlowId = it.order_flow_id
            if (it !== startedOrder)
                ShanDePayUtils.startShanDePay(this, it)
        })
        mViewModel.payCardResult.observe(this, Observer {
            // Status 3 is the final state: it picks the success drawable and text, enables the
            // back button and ends polling.
            ivPayStatus.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    if (it.status == 3) R.drawable.ic_charge_card_pay_success else R.drawable.ic_charge_card_pay,
                    null
                )
            )
            tvPayStatus.text =
                getString(if (it.status == 3) R.string.zhifuchenggong else R.string.zhengzaizhifuqingshangdeng)
            bt_pay_status_back.isEnabled = it.status == 3
            if (it.status != 3)
                loopQueryPayStatus()
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so ShanDePayUtils can handle its own request codes.
        ShanDePayUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    //轮询服务器 查询订单支付状态
    private val handler: Handler = Handler()

    // Counts queries that have actually fired; it goes up inside the delayed block, not when one
    // is scheduled.
    private var queryStatusCount: Int = 0

    private fun loopQueryPayStatus() {
        // Clears any pending query first, so onResume and a result arriving together leave one
        // query scheduled, not two.
        handler.removeCallbacksAndMessages(null)
        if (orderFlowId.isNullOrBlank())
            return
        // The counter is never reset here, so at most three queries are made over this screen's
        // life.
        if (queryStatusCount >= 3)
            return
        // Example: a pending result at time t fires the next query at t+2s, until three have
        // fired.
        handler.postDelayed(
            {
                queryStatusCount++
                orderFlowId?.let {
                    mViewModel.getOrderStatus(it)
                }
            }, 2 * 1000)
    }

    override fun onDestroy() {
        // Drops the pending query so it never calls the ViewModel after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun layoutRes(): Int = R.layout.activity_pay_charge_card_status
    override fun viewModelClass(): Class<ChargeViewModel> = ChargeViewModel::class.java

}
