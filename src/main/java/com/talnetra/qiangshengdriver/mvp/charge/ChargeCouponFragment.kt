/*
 * Shows a driver's charge cards (purchased and on sale) and coupons under two tabs, and runs the
 * purchase and payment-status flow for on-sale cards. onResume and the tab buttons ask
 * ChargeViewModel for data, and the LiveData observers set up in observe() push the results into
 * the adapters and toggle the groups and empty view by currentTab. Paying for a card goes through
 * PayTypeGate to either a ShanDe order or a native order, and both paths store order_flow_id. The
 * payCardResult observer and loopQueryPayStatus then share that id, queryStatusCount and the
 * handler to poll the status. initWidgets must create adAdapter before the coupon-list observer
 * fires, because that observer uses the lateinit field.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.ext.hasContent
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.common.model.bean.DriverCardsBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.BuyChargeAdapter
import com.talnetra.qiangshengdriver.model.adapter.EleCouponListAdapter
import com.talnetra.qiangshengdriver.model.adapter.SaleChargeAdapter
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianWebActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import kotlinx.android.synthetic.main.fragment_charge_coupon.*

class ChargeCouponFragment : BaseVMFragment<ChargeViewModel>() {

    // Creates the fragment with no arguments; all state is filled in later from ViewModel results.
    companion object {
        fun newInstance(): ChargeCouponFragment {
            val fragment = ChargeCouponFragment()
            return fragment
        }
    }

    // Flow id of the latest card order, set by both payment paths; polling and onActivityResult
    // read it, and a null or blank value makes loopQueryPayStatus do nothing.
    private var order_flow_id: String? = null
    private var card_config_id = 0
    private var mBuyAdapter: BuyChargeAdapter? = null
    private var mSaleAdapter: SaleChargeAdapter? = null
    private lateinit var adAdapter: EleCouponListAdapter
    // Card number sent with a refund request once the refund dialog is confirmed; if it is null,
    // an empty string is sent instead.
    internal var cardNum: String? = null


    private var loadingView: BaseLoadingView? = null//加载页面


    // Left empty because loading happens in onResume, which asks for driver cards each time the
    // page comes back into view.
    override fun lazyLoadData() {
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_charge_coupon
    }

    // Asks for driver cards even when the coupon tab is showing; showData then keeps the card
    // groups hidden because currentTab is not 0.
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        mViewModel.driverCard()
    }

    override fun viewModelClass(): Class<ChargeViewModel> {
        return ChargeViewModel::class.java
    }

    override fun initData() {
        initWidgets()
    }

    internal var currentTab = 0//0表示当前tab为充值卡 1表示当前tab为优惠券
    // Restyles both tab buttons from currentTab and reloads that tab's data. The card groups are
    // not made visible here; showData does that once the driver-card result arrives.
    fun refreshData() {
        tv_buy_card_fm_card.background = ResourcesCompat.getDrawable(
            resources,
            if (currentTab == 0) R.drawable.bg_button_boder_green_card1 else R.drawable.bg_button_boder_green_card0,
            null
        )
        tv_buy_card_fm_coupon.background = ResourcesCompat.getDrawable(
            resources,
            if (currentTab == 0) R.drawable.bg_button_boder_green_card0 else R.drawable.bg_button_boder_green_card1,
            null
        )
        if (currentTab == 0) {
            group_buy_coupon.setVisibility(View.GONE)
            mViewModel.driverCard()
        } else {
            group_buy_card_fm.setVisibility(View.GONE)
            group_sale_card_fm.visibility = View.GONE
            group_buy_coupon.setVisibility(View.VISIBLE)
            mViewModel.getCouponList()
        }

    }

    // Holds the delayed status-poll runnable; loopQueryPayStatus and onDestroy both clear it so at
    // most one poll is pending.
    private val handler = Handler()

    /**
     *  查询卡状态相关参数
     * **/
    internal var queryStatusCount = 0//支付状态查询次数
    private fun initWidgets() {
        tv_buy_card_fm_card.noQuickClick {
            ll_empty_view.visibility  = View.GONE
            if (currentTab == 1) {
                currentTab = 0
                refreshData()
            }
        }
        tv_buy_card_fm_coupon.noQuickClick {
            ll_empty_view.visibility  = View.GONE
            if (currentTab == 0) {
                currentTab = 1
                refreshData()
            }
        }
        //已购充值卡列表
        mBuyAdapter = BuyChargeAdapter()

        mBuyAdapter?.addChildClickViewIds(R.id.ivItemChargeStation, R.id.tvItemBuyChargeCardLianPay)
        mBuyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //跳转至充电站地图
                R.id.ivItemChargeStation -> {
                    // Purchased-card items open the map with their card_config_id, while on-sale
                    // items below pass their own id.
                    ChargeMapActivity.start("${(adapter.data[position] as ChargeCouponDetailBean).card_config_id}")
                }
                R.id.tvItemBuyChargeCardLianPay -> {
                    // The result arrives through the lianLianRechargeUrl observer, which picks
                    // between the unfinished-order dialog and the payment web page.
                    mViewModel.getLianLianRechargeUrl_2()//请求连连支付地址
                }
            }
        }
        rv_buy_card_fm.layoutManager = LinearLayoutManager(rv_buy_card_fm.context)
        rv_buy_card_fm.adapter = mBuyAdapter
        //在售充值卡列表
        mSaleAdapter = SaleChargeAdapter()
        mSaleAdapter?.addChildClickViewIds(
            R.id.ivItemChargeVip,
            R.id.ivItemChargeStation,//跳转充电站地图
            R.id.btnItemChargePay  //跳转支付
        )
        mSaleAdapter?.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.ivItemChargeVip -> {
                    // A null or empty rule shows a toast. The page opens only for a non-empty rule.
                    if ((adapter.data[position] as ChargeCouponBean).card_rule.isNullOrEmpty()) {
                        showToast("服务器错误")
                    }
                    (adapter.data[position] as ChargeCouponBean).card_rule?.takeIf { it.isNotEmpty() }?.let {
                        BaseAgentWebActivity.startActivity(it)
                    }
                }
                R.id.ivItemChargeStation -> {
                    ChargeMapActivity.start("${(adapter.data[position] as ChargeCouponBean).id}")
                }
                R.id.btnItemChargePay -> {
                    val id = (adapter.data[position] as ChargeCouponBean).id
                    // PayTypeGate picks the payment path. The ShanDe callback creates an order
                    // that comes back through createChargeCardOrder and then createSDPay. The
                    // native callback first asks for a pay type, and that order comes back through
                    // nativeChargeCardOrder. The loading callback shows or hides a progress dialog
                    // only when the host activity is a BaseActivity.
                    PayTypeGate.resolve(
                        owner = viewLifecycleOwner,
                        context = requireContext(),
                        onShanDe = { mViewModel.createChargeCardOrder(id) },
                        onNative = { runShan ->
                            PaySelectDialog.show(requireActivity()) { selected ->
                                mViewModel.createChargeCardOrderNative(id, selected, runShan)
                            }
                        },
                        onUnsupported = { msg -> showToast(msg) },
                        onLoading = { show ->
                            with(activity as? BaseActivity) {
                                if (show) this?.showProgressDialog(R.string.loading)
                                else this?.dismissProgressDialog()
                            }
                        },
                    )
                }
            }
        }

        rv_sale_card_fm.layoutManager = LinearLayoutManager(rv_sale_card_fm.context)
        rv_sale_card_fm.adapter = mSaleAdapter

        adAdapter = EleCouponListAdapter()
        // The load-more setup runs only when the adapter provides a load-more module; the next
        // page comes from loadMoreCouponList.
        adAdapter.loadMoreModule?.run {
            //数据不满一页时不自动加载更多
            isEnableLoadMoreIfNotFullPage = false
            //加载下一页优惠券
            setOnLoadMoreListener { mViewModel.loadMoreCouponList()}
        }


    }

    override fun observe() {
        super.observe()
        //支付卡返回结果
        mViewModel.payCardResult.observe(this) {
            // Status 3 resets the poll counter and reloads the current tab. Any other status
            // queues another poll, which loopQueryPayStatus stops after three queries.
            if (it.status == 3) {//支付成功
                queryStatusCount = 0
                showToast(getString(R.string.zhifuchenggong))
                refreshData()
            } else {//其他状态继续轮询
                loopQueryPayStatus()
            }
        }

        mViewModel.lianLianRechargeUrl.observe(this) {
            // An open order blocks a new payment and shows its message. Otherwise the web page
            // opens with the session id, or an empty string when there is none.
            if(it.hasOrder()){
                //如果有未完成的订单
                LianLianDialog.showOrderNotDoneDialog(requireActivity(),it.message,true)
            }else{
                //如果没有未完成的充值卡订单
                LianLianWebActivity.startActivity(requireActivity(),it.url,it.session_id ?: "")
            }
        }
        //充值卡下单
        mViewModel.createChargeCardOrder.observe(this) {
            createSDPay(it)
        }
        //司机已购充值卡列表
        mViewModel.driverCardData.observe(this) {
            showData(it)
        }
        //退卡操作完成
        mViewModel.cardRefund.observe(this) {
            // Only a successful refund reloads the tab; false leaves the page as it is.
            if (it) {
                refreshData()
            }
        }
        //退卡金额查询结果
        mViewModel.checkCardRefun.observe(this) {
            //退款弹窗
            LianLianDialog.showRefoundCardDialog(
                requireContext(),
                it,
                object : LianLianDialog.onRefoundCardConfirm {
                    override fun refoundCard() {
                        mViewModel.cardRefund(cardNum ?: "")
                    }
                })
        }
        mViewModel.couponListBean.observe(this, Observer {
            // The layout manager and adapter are set again on every emission before the new list
            // is applied.
            rvFmAds.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvFmAds.adapter = adAdapter
            adAdapter.setNewData(it?.toMutableList())
            // The empty view changes only on the coupon tab. A null list counts as not empty, so
            // it hides the empty view.
            if (currentTab == 1) {
                if (it?.isEmpty() == true) {
                    ll_empty_view.visibility = View.VISIBLE
                } else {
                    ll_empty_view.visibility = View.GONE
                }
            }
        })
        mViewModel.nativeChargeCardOrder.observe(this) { pair ->
            val order = pair.first
            val type = pair.second
            // The flow id is stored before the order is converted, so it stays set even if
            // conversion fails and the toast is shown.
            order_flow_id = order.order_flow_id
            val flow = order.order_flow_id ?: ""
            val nativeOrder = order.toNativePayOrder(type)
            if (nativeOrder == null) {
                showToast("支付参数错误"); return@observe
            }
            NativePayLauncher.pay(
                activity = requireActivity(),
                owner = viewLifecycleOwner,
                order = nativeOrder,
                pending = PayPending(PayScene.CHARGE_CARD, flow),
            ) { result ->
                if (result.success) {
                    queryStatusCount = 0
                    loopQueryPayStatus()
                } else if (!result.cancel) {
                    showToast(result.message ?: "支付失败")
                }
            }
        }
        mViewModel.chargeCouponDetails.observe(this) {
            // A null card detail asks for the coupon list instead. Otherwise card_config_id takes
            // the detail's value, or 0 when that value is absent.
            if (it == null) mViewModel.getChargeCouponList()
            else card_config_id = it.card_config_id ?: 0
        }
        mViewModel.getChargeCouponList.observe(this) {
        }
    }

    // A null order leaves order_flow_id null, so later polling returns at once.
    private fun createSDPay(data: ShanDePayOrderBean?) {
        order_flow_id = data?.order_flow_id
        ShanDePayUtils.startShanDePay(requireActivity(), data)
    }


    //2秒轮询一次查询支付状态，最多3次，离开当前页面时停止
    internal fun loopQueryPayStatus() {
        // Clears any pending poll first, so repeated calls never stack runnables.
        handler.removeCallbacksAndMessages(null)
        if (order_flow_id.isNullOrBlank()) return
        if (queryStatusCount >= 3) return
        // One query per call, 2 seconds later. Count 0 goes to 1, then 2, then 3 as failed results
        // re-enter, and the fourth call returns at the count check. If another activity is on top
        // when the runnable runs, the count resets and no query is sent.
        handler.postDelayed({
            //跳转到其他页面取消轮询
            if (ActivityHelper.getCurrentActivity() != activity) {
                queryStatusCount = 0
                return@postDelayed
            }
            //轮询中
            queryStatusCount = queryStatusCount + 1
            order_flow_id?.let {
                mViewModel.getOrderStatus(it)
                return@postDelayed
            }
        }, 2000L)
    }

    private fun showData(data: DriverCardsBean?) {
        if (data == null) return
        // The groups show only on the card tab and only when their list has content. The adapters
        // still receive the new lists on the coupon tab, so they are ready when the user switches
        // back.
        group_sale_card_fm.isVisible = currentTab == 0 && data.card_config_list.hasContent()
        tv_sale_card_title_fm.text = data.on_sale_card_title
        tv_buy_card_title_fm.text = data.available_card_title
        group_buy_card_fm.isVisible = currentTab == 0 && data.card_detail_list.hasContent()
        mBuyAdapter?.setNewData(data.card_detail_list)
        mSaleAdapter?.setNewData(data.card_config_list)
        if (currentTab == 0) {
            // The empty view shows only when both lists are present and empty. A null list counts
            // as not empty and hides it.
            if (data.card_detail_list?.isEmpty() == true && data.card_config_list?.isEmpty() == true) {
                ll_empty_view.visibility = View.VISIBLE
            } else {
                ll_empty_view.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the ShanDe handler, then posts the current order_flow_id, which may
        // be null, on the charge-card payment event channel.
        ShanDePayUtils.onActivityResult(requireActivity(), requestCode, resultCode, data)
        val order_flow_id = order_flow_id
        LiveEventBus.get("sharge_card_pay", String::class.java).post(order_flow_id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending status poll so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

}
