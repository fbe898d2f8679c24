/*
 * Shows a horizontal strip of charging cards under a header, either cards on sale through
 * setCardList or the user's own cards through setMyCard. Both calls copy the input into a private
 * list, fill the title, subtitle and instruction from the first item, and bind a new adapter to
 * the same RecyclerView, so the latest call decides which adapter is shown. Item child clicks open
 * web pages or ChargeMapActivity directly. The start-charge and buy taps go to listeners that the
 * host must set beforehand through setOnChargeClickListener and setOnBuyClickListener.
 */
package com.talnetra.qiangshengdriver.common.widgets.quicktype

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.hasContent
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.ChargeCouponAdapter
import com.talnetra.qiangshengdriver.model.adapter.ChargeCouponBuyAdapter
import com.talnetra.qiangshengdriver.mvp.charge.ChargeMapActivity
import com.talnetra.qiangshengdriver.mvp.charge.ChargeMoreServiceActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import kotlinx.android.synthetic.main.layout_quick_charge_service_view.view.*

/**
 * QuickChargeServiceView
 *
 */
class QuickChargeServiceView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {

    // Callback for the start-charge button; a tap does nothing unless one has been registered.
    interface OnChargeClickListener {
        fun onChargeClick()
    }
    // Receives the id of the ChargeCouponBean whose pay button was tapped.
    interface OnBuyClickListener {
        fun onBuyClick(id: Int)
    }

    private var mListener: OnChargeClickListener? = null
    private var mBuyListener: OnBuyClickListener? = null
    // Created anew on each setCardList call whose list has content.
    private lateinit var mAdapter: ChargeCouponAdapter
    // Created anew on each setMyCard call whose list has content.
    private lateinit var mAdapterBuy: ChargeCouponBuyAdapter

    // Holds a copy of the last list given to setCardList, cleared and refilled on each call. It
    // decides whether the view is shown.
    private  var mdatas: MutableList<ChargeCouponBean>? = mutableListOf()
    // Cleared and refilled on each setMyCard call.
    private  var mdatasBuy: MutableList<ChargeCouponDetailBean>? = mutableListOf()

    override fun layoutId(): Int = R.layout.layout_quick_charge_service_view
    override fun attrId(): IntArray? = null

    override fun initData(typedArray: TypedArray?) {
        // Tapping the on-sale count text opens ChargeMoreServiceActivity.
        tv_quick_charge_service_more.setOnClickListener {
            ChargeMoreServiceActivity.start()
        }
    }

    /**
     * 立即充值
     */
    fun setOnBuyClickListener(lisener: OnBuyClickListener) {
        this.mBuyListener = lisener
    }
    /**
     * 开始充电
     */
    fun setOnChargeClickListener(lisener: OnChargeClickListener) {
        this.mListener = lisener
    }

    /**
     * 列表
     */
    fun setCardList(datas: List<ChargeCouponBean>?, on_sale_count: Int) {
        // A null datas leaves this list empty, so the view hides itself below.
        mdatas?.clear()
        datas?.let {
            mdatas?.addAll(it)
        }
        mdatas?.let {
            if(!it.hasContent()) {
                // An empty or null list hides the whole view, headers included.
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                tv_quick_charge_service_more.text = "当前在售 ${on_sale_count}张充电卡"
                // The start button is wired only when cards exist, so a call with no cards keeps
                // any listener set by an earlier call.
                tv_start_charge.setOnClickListener {
                    mListener?.onChargeClick()
                }

                cl_quick_charge_view_cards.visibility = if(it.hasContent()) View.VISIBLE else View.GONE
                // Header texts come from the first card only; with three cards, the second and
                // third appear only in the list.
                tv_quick_charge_view_title.text = it[0].master_title
                tv_quick_charge_view_subtitle.text = it[0].second_title
                tv_card_disc.text = it[0].charging_instruction ?: ""

                if(it.hasContent()) {
                    mAdapter = ChargeCouponAdapter(R.layout.item_charge_coupon_quick).apply {
                        // Only these three child views report clicks to the listener below.
                        addChildClickViewIds(R.id.ivItemChargeVip, R.id.ivItemChargeStation, R.id.btnItemChargePay)
                        setOnItemChildClickListener { adapter, view, position ->
                            when (view.id) {
                                //说明
                                R.id.ivItemChargeVip -> {
                                    // A missing or empty card_rule shows a toast and opens no
                                    // web page.
                                    var cardRule = (adapter.data[position] as ChargeCouponBean).card_rule
                                    if (cardRule.isNullOrEmpty()) {
                                        showToast(this@QuickChargeServiceView.context, "服务器错误")
                                    }
                                    cardRule = (adapter.data[position] as ChargeCouponBean).card_rule
                                    cardRule?.takeIf { it.isNotEmpty() }?.let { url->
                                        BaseAgentWebActivity.startActivity(url)
                                    }
                                }
                                //地图
                                R.id.ivItemChargeStation -> {
                                    // The card's id is passed to the map screen as a string.
                                    ChargeMapActivity.start((adapter.data[position] as ChargeCouponBean).id.toString())
                                }
                                //购买
                                R.id.btnItemChargePay -> {
                                    mBuyListener?.onBuyClick((adapter.data[position] as ChargeCouponBean).id)
                                }
                            }
                        }
                    }
                    rv_quick_charge_view.let {
                        it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                        it.adapter = mAdapter
                    }
                    // The adapter gets its own copy of datas, separate from mdatas.
                    mAdapter.setNewData(datas?.toMutableList())
                }
            }
        }
    }

    /**
     * 我的卡包列表
     */
    fun setMyCard(bean: List<ChargeCouponDetailBean>?, on_sale_count: Int) {

        // Unlike setCardList, this path never changes the view's visibility.
        mdatasBuy?.clear()
        bean?.let {
            mdatasBuy?.addAll(it)
        }
        // The start button is wired on every call, whatever the list holds.
        tv_start_charge.setOnClickListener {
            mListener?.onChargeClick()
        }
        mdatasBuy?.let {

            tv_quick_charge_service_more.text = "当前在售 ${on_sale_count}张充电卡"

            tv_quick_charge_view_title.text = it[0].master_title
            tv_quick_charge_view_subtitle.text = it[0].second_title
            tv_card_disc.text = it[0].charging_instruction ?: ""

            if(it.hasContent()) {
                mAdapterBuy = ChargeCouponBuyAdapter().apply {
                    // Only the station icon is clickable here, and it opens the map with the
                    // card's card_config_id rather than its id.
                    addChildClickViewIds(R.id.ivItemChargeStation)
                    setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.ivItemChargeStation -> {
                                ChargeMapActivity.start((adapter.data[position] as ChargeCouponDetailBean).card_config_id.toString())
                            }
                        }
                    }
                }
                rv_quick_charge_view.let {
                    it.layoutManager = LinearLayoutManager(it.context,RecyclerView.HORIZONTAL,false)
                    it.adapter = mAdapterBuy
                }
                mAdapterBuy.setNewData(mdatasBuy)
            }
        }
    }
}
