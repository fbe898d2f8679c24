/*
 * Shows the payment state of an existing order whose id is passed in, polling the server until the
 * status is 3. saveData reads the extras and schedules the first query. Each payCardResult resets
 * the counter, updates the icon, text and back button, and schedules the next query unless the
 * status is 3. The delayed query runs only while this activity is current in ActivityHelper.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.os.Bundle
import android.os.Handler
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import kotlinx.android.synthetic.main.activity_pay_status.*

class PayStatusActivity : BaseVmActivity<ChargeViewModel>() {

    companion object {
        const val PARAM_ORDER_ID = "param_order_id"
        //从哪来
        const val PARAM_FROM = "param_from"
        /**
         * Both values go into a map that ActivityHelper passes on as intent extras; from defaults
         * to 0.
         */
        fun start(from: Int = 0, orderId: String) = let {
            val obj = hashMapOf<String, Any>().apply {
                put(PARAM_FROM, from)
                put(PARAM_ORDER_ID, orderId)
            }
            ActivityHelper.start(PayStatusActivity::class.java, obj)
        }
    }

    private var orderFlowId: String? = null
    private var from: Int = 0

    override fun saveData(savedInstanceState: Bundle?) {
        // A null or blank id means loopQueryPayStatus schedules nothing.
        orderFlowId = intent.getStringExtra(PARAM_ORDER_ID)
        from = intent.getIntExtra(PARAM_FROM, 0)
        loopQueryPayStatus()
        initWidgets()
    }

    private fun initWidgets() {
        toolbar.setLeftIconClickListener {  ActivityHelper.finish(PayStatusActivity::class.java) }
        bt_pay_status_back.setOnClickListener {  ActivityHelper.finish(PayStatusActivity::class.java) }
    }

    override fun observe() {
        super.observe()
        mViewModel.payCardResult.observe(this, Observer {
            // The reset means the cap of three only limits queries that go unanswered; a query
            // that gets a result brings the count back to 0. Example: a query raises the count to
            // 1 and gets status 1 back, which resets it to 0 and schedules the next, so polling
            // goes on every 2s until status 3.
            queryStatusCount = 0
            if (it.status != 3) {
                loopQueryPayStatus()
            }
            ivPayStatus.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    if (it.status == 3) R.drawable.ic_charge_card_pay_success else R.drawable.ic_charge_card_pay,
                    null
                )
            )
            tvPayStatus.text =
                getString(if (it.status == 3) R.string.zhifuchenggong else R.string.zhengzaizhifuqingshangdeng)
            // The back button stays disabled until status 3.
            bt_pay_status_back.isEnabled = it.status == 3
        })
    }

    //轮询服务器 查询订单支付状态
    private val handler: Handler = Handler()
    private var queryStatusCount: Int = 0

    private fun loopQueryPayStatus() {
        // Cancels any earlier pending query so only one is ever scheduled.
        handler.removeCallbacksAndMessages(null)
        if (orderFlowId.isNullOrBlank())
            return
        if (queryStatusCount >= 3)
            return
        handler.postDelayed(
            {
                // If another activity is current when the 2s elapse, this query is dropped, the
                // count is reset and nothing new is scheduled from here.
                if (ActivityHelper.currentActivity !== this) {
                    queryStatusCount = 0
                    LogUtils.e("mmmm", "queryStatusCount 0  == $queryStatusCount")
                    return@postDelayed
                }
                LogUtils.e("mmmm","queryStatusCount loop  == $queryStatusCount")
                // The count rises only when a query is actually sent.
                queryStatusCount++
                orderFlowId?.let {
                    mViewModel.getOrderStatus(it)
                }
            }, 2 * 1000)
    }

    override fun onDestroy() {
        // Removes any pending query before the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun layoutRes(): Int = R.layout.activity_pay_status

    override fun viewModelClass(): Class<ChargeViewModel> = ChargeViewModel::class.java
}
