/*
 * Lists the driver's charging cards in two lists, cards on sale and cards already held, and runs
 * the purchase and payment-status polling for cards on sale. Card data is fetched on every resume
 * and passed to both adapters through the driverCardData observer. A purchase goes either through
 * the ShanDe flow, which comes back through onActivityResult, or through a native channel picked
 * in PaySelectDialog. Both paths store order_flow_id before polling starts. loopQueryPayStatus
 * then asks the view model for the order status after 2000 ms, and the payCardResult observer
 * either stops on status 3 or schedules the next query.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.hasContent
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.common.model.bean.DriverCardsBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.BuyChargeAdapter
import com.talnetra.qiangshengdriver.model.adapter.SaleChargeAdapter
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianWebActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

class ChargeMoreServiceActivity : BaseVmActivity<ChargeViewModel>() {

    companion object{
        fun start(){
            ActivityHelper.start(ChargeMoreServiceActivity::class.java)
        }
    }

    /**
     * Adapter for cards on sale, filled from card_config_list in showData. Its item clicks open
     * the rule page, the station map or the purchase flow.
     */
    private  var mSaleAdapter:SaleChargeAdapter?=null

    /**
     * Adapter for cards the driver already holds, filled from card_detail_list in showData.
     */
    private  var mBuyAdapter:BuyChargeAdapter?=null


    override fun layoutRes() = R.layout.activity_charge_more_service


    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
    }

    /**
     * Fetching here reloads both lists each time the screen comes back to the front, including
     * after a payment page closes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.driverCard()
    }

    private fun initWidgets() {
        // Leaving the payment overlay hides it, cancels any pending status query and reloads the
        // card lists. The toolbar1 back icon below does the same.
        findViewById<AppCompatButton>(R.id.bt_pay_status_back).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_paying).visibility = View.GONE
            handler.removeCallbacksAndMessages(null)
            mViewModel.driverCard()
        }

        findViewById<CustomToolBar>(R.id.toolbar1).setLeftIconClickListener {
            findViewById<ConstraintLayout>(R.id.cl_paying).visibility = View.GONE
            handler.removeCallbacksAndMessages(null)
            mViewModel.driverCard()
        }

        // The main toolbar's back icon closes the whole screen through ActivityHelper, not just
        // the overlay.
        findViewById<CustomToolBar>(R.id.toolbar).setLeftIconClickListener {
            ActivityHelper.finish(ChargeMoreServiceActivity::class.java)
        }

        mBuyAdapter = BuyChargeAdapter()
        mBuyAdapter?.let {
            // The numeric id is matched in the click handler below exactly as it is registered
            // here, so both places must change together.
            it.addChildClickViewIds(R.id.ivItemChargeStation, 2131233655)
            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivItemChargeStation -> { //合作充电站
                        var item: ChargeCouponDetailBean = adapter.data[position] as ChargeCouponDetailBean
                        // Held cards open the map with their card_config_id, while sale items
                        // below pass their own id.
                        ChargeMapActivity.start(item.card_config_id.toString())
                    }
                    2131233655 -> { //立即充值
                        // The result arrives in the lianLianRechargeUrl observer, which chooses
                        // between the open-order dialog and the web page.
                        mViewModel.getLianLianRechargeUrl_2()
                    }
                    else -> {
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_buy_card).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBuyAdapter
        }

        mSaleAdapter = SaleChargeAdapter()
        mSaleAdapter?.let {
            it.addChildClickViewIds(R.id.ivItemChargeVip, R.id.ivItemChargeStation, R.id.btnItemChargePay)
            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivItemChargeVip -> { //会员费用说明
                        val item: ChargeCouponBean = adapter.data[position] as ChargeCouponBean
                        // Shows the toast when card_rule is null or empty. The rule page opens
                        // only when card_rule has content.
                        if (item.card_rule.isNullOrEmpty()) {
                            showToast(this@ChargeMoreServiceActivity, "服务器错误")
                            return@setOnItemChildClickListener
                        }
                        val item1 = adapter.data[position] as ChargeCouponBean
                        item1.card_rule?.let { it1 ->
                            BaseAgentWebActivity.startActivity(
                                it1
                            )
                        }
                    }

                    R.id.ivItemChargeStation -> { //合作充电站
                        val item: ChargeCouponBean = adapter.data[position] as ChargeCouponBean
                        ChargeMapActivity.start(item.id.toString())
                    }

                    R.id.btnItemChargePay -> { //立即购买
                        val id = (adapter.data[position] as ChargeCouponBean).id
                        // PayTypeGate picks one path. onShanDe creates an order for the ShanDe
                        // flow. onNative first lets the driver pick a pay type, then creates a
                        // native order with that type and the given channel. onUnsupported only
                        // shows the message, and onLoading toggles the progress dialog while the
                        // gate works.
                        PayTypeGate.resolve(
                            context = this@ChargeMoreServiceActivity,
                            owner = this@ChargeMoreServiceActivity,
                            onShanDe = {
                                mViewModel.createChargeCardOrder(id)
                            },
                            onNative = { channelId ->
                                PaySelectDialog.show(this@ChargeMoreServiceActivity) { payTypeId ->
                                    mViewModel.createChargeCardOrderNative(id, payTypeId, channelId)
                                }
                            },
                            onUnsupported = { msg -> showToast(this@ChargeMoreServiceActivity, msg) },
                            onLoading = { show ->
                                if (show) showProgressDialog(R.string.loading)
                                else dismissProgressDialog()
                            },
                        )
                    }
                    else -> {
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_sale_card).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSaleAdapter
        }
    }

    override fun viewModelClass(): Class<ChargeViewModel> {
        return ChargeViewModel::class.java

    }
    /**
     * Flow id of the order being paid. Both order paths set it, and loopQueryPayStatus does
     * nothing while it is null or blank.
     */
    private var order_flow_id:String?=null
    /**
     * Holds the single delayed status query. Every removeCallbacksAndMessages(null) call cancels
     * it.
     */
    private val handler = Handler()
    override fun observe() {
        super.observe()
        mViewModel.payCardResult.observe(this) {
            // The counter is reset on every status result, before the next query is scheduled.
            queryStatusCount = 0
            // Status 3 is what this screen treats as paid: polling stops and the success icon and
            // text are shown. Any other status keeps polling.
            if (it.status != 3) {
                loopQueryPayStatus()
            }
            findViewById<ImageView>(R.id.ivPayStatus).setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    if (it.status == 3) R.drawable.ic_charge_card_pay_success else R.drawable.ic_charge_card_pay,
                    null
                )
            )
            findViewById<TextView>(R.id.tvPayStatus).setText(
                getString(
                    if (it.status == 3) R.string.zhifuchenggong else R.string.zhengzaizhifuqingshangdeng
                )
            )
            // The back button stays disabled until status 3 arrives, so that button cannot close
            // the overlay while payment is pending.
            findViewById<AppCompatButton>(R.id.bt_pay_status_back).isEnabled = it.status == 3
        }
      mViewModel.lianLianRechargeUrl.observe(this) { data ->
            if(data.hasOrder()){
                //已有充值订单
                LianLianDialog.showOrderNotDoneDialog(
                    this,
                    data.message,
                    needJumpToOrderList =true
                )
            }else{
                LianLianWebActivity.startActivity(this, data.url,data.session_id?:"")
            }
        }

        mViewModel.createChargeCardOrder.observe(this) {
            // createSDPay records the flow id and hands the order to ShanDe. Polling waits for
            // onActivityResult.
            createSDPay(it)
        }
        mViewModel.nativeChargeCardOrder.observe(this) {
            // The flow id is stored before conversion, so it is kept even when the conversion
            // below fails.
            order_flow_id = it.first.order_flow_id
            // The pair's second value is passed to toNativePayOrder. A null result means no
            // payment starts.
            val data = it.first.toNativePayOrder(it.second)
            if (data == null) {
                showToast(this, "支付参数错误")
                return@observe
            }
            NativePayLauncher.pay(
                activity = this,
                owner = this,
                order = data,
                pending = PayPending(PayScene.CHARGE_CARD, it.first.order_flow_id.orEmpty()),
                onResult = { result ->
                    if (result.success) {
                        queryStatusCount = 0
                        loopQueryPayStatus()
                    } else if (!result.cancel) {
                        showToast(this, result.message ?: "支付失败")
                    }
                },
            )
        }

        mViewModel.driverCardData.observe(this) {
            // showData ignores a null bean, so the lists keep their previous content.
            showData(it)
        }
        mViewModel.loadingStatus.observe(this){
            if(it){
                showProgressDialog(R.string.loading)
            }else{
                dismissProgressDialog()
            }
        }

    }

    private fun createSDPay(data: ShanDePayOrderBean?) {
        order_flow_id = data?.order_flow_id
        ShanDePayUtils.startShanDePay(this,data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to ShanDePayUtils first. Then the paying overlay is shown and polling
        // starts for any request code.
        ShanDePayUtils.onActivityResult(this,requestCode, resultCode, data)
        findViewById<ConstraintLayout>(R.id.cl_paying).visibility = View.VISIBLE
        loopQueryPayStatus()

    }
    /**
     * Number of status queries sent since the last reset. loopQueryPayStatus stops posting once it
     * reaches 3.
     */
    var queryStatusCount = 0
    fun loopQueryPayStatus() {
        // Cancelling first keeps at most one query pending, even when this is called again from
        // the observer or a pay callback.
        handler.removeCallbacksAndMessages(null)
        if (order_flow_id.isNullOrBlank()) {
            return
        }
        if (queryStatusCount >= 3) {
            return
        }
        // Example: a call with count 0 sends a query after 2000 ms and raises the count to 1. The
        // next result resets it to 0 and, if the status is not 3, posts another query.
        handler.postDelayed({
            // When another activity is in front, the query is dropped and the count reset. Polling
            // then stays stopped until something calls this method again, such as
            // onActivityResult.
            if (ActivityHelper.getCurrentActivity() != this@ChargeMoreServiceActivity) {
                queryStatusCount = 0
                return@postDelayed
            }
            queryStatusCount++
            order_flow_id?.let { mViewModel.getOrderStatus(it) }
        }, 2000)

    }

    private  fun showData(bean:DriverCardsBean?){
        bean?.run {
            // Each section's group is shown only when its list has content and is hidden
            // otherwise.
            findViewById<Group>(R.id.group_sale_card).visibility = if(hasContent(card_config_list)) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_sale_card_title).text = bean.on_sale_card_title
            findViewById<TextView>(R.id.tv_buy_card_title).text = bean.available_card_title
            findViewById<Group>(R.id.group_buy_card).visibility = if(hasContent(card_detail_list)) View.VISIBLE else View.GONE
            mBuyAdapter?.setNewData(bean.card_detail_list)
            mSaleAdapter?.setNewData(bean.card_config_list)
        }
    }

    override fun onDestroy() {
        // Removing callbacks before destruction stops a posted query from reaching the view model
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
