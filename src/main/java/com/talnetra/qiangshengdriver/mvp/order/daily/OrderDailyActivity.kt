/*
 * Shows the status timeline of one order. The order number comes from the intent extra, or from
 * the order held in OrderingOrderStore when the extra is null or empty. initView reads that number
 * and builds the list with a header showing it. initData then asks the view model for the order's
 * schedule, and observe loads each result's status_log into the adapter.
 */
package com.talnetra.qiangshengdriver.mvp.order.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.copyOrderId
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.OrderDailyAdapter
import java.util.HashMap

/**
 * Description: 订单日程
 */
class OrderDailyActivity : BaseVmActivity<OrderDailyViewModel>() {

    /**
     * Key for the order number. start writes the same literal, so the two must change together.
     */
    private val EXTRA_ORDER_ID: String = "extra_order_id"

    private var mAdapter: OrderDailyAdapter? = null
    private var mOrderId: Int = 0
    /**
     * Order number from the intent. A null or empty value means the screen falls back to
     * OrderingOrderStore's current order.
     */
    private var orderNo: String?=null

    companion object {
        fun start(orderNo: String?) {
            val bundle = HashMap<String, String?>()
            // A null number is stored as an empty string, which the screen treats the same as a
            // missing one.
            bundle["extra_order_id"] =  if (orderNo.isNullOrEmpty()) "" else orderNo
            ActivityHelper.start(OrderDailyActivity::class.java, bundle)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_order_daily

    override fun viewModelClass(): Class<OrderDailyViewModel> =
        OrderDailyViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {

    }

    override fun immersionBarView(): View? = findViewById<CustomToolBar>(R.id.toolBarDaily)

    override fun initData() {
        super.initData()
        // Reads orderNo, which initView fills from the intent.
        if (orderNo.isNullOrEmpty()){
            // If the store also holds no order, no request is made and the list stays empty.
            OrderingOrderStore.getOrderingOrder()?.let { mViewModel.getOrderDaily(it.order_id) }
        }else{
            // The extra is parsed with toInt, so it must be a decimal integer string; for example,
            // "1024" requests order 1024.
            orderNo?.let { mViewModel.getOrderDaily(orderNo!!.toInt()) }
        }
    }

    override fun initView() {
        super.initView()
        // This has to come before initRv, which branches on orderNo to fill the header.
        orderNo=intent.getStringExtra(EXTRA_ORDER_ID)
        initRv()
        findViewById<CustomToolBar>(R.id.toolBarDaily).setLeftIconClickListener {
            finish()
        }
    }

    private fun initRv() {
        mAdapter = OrderDailyAdapter()
        findViewById<RecyclerView>(R.id.rvOrderDaily).run {
            layoutManager = LinearLayoutManager(this@OrderDailyActivity)
            adapter = mAdapter
        }
        val header =
            LayoutInflater.from(this).inflate(R.layout.view_order_daily_header, null)
        mAdapter?.addHeaderView(header)

        // In the stored-order branch, the header shows the order's order_id, while the copy button
        // copies its orderNo field.
        if (orderNo.isNullOrEmpty()) {
            OrderingOrderStore.getOrderingOrder()?.let {
                header.findViewById<TextView>(R.id.tvOrderDailyOrderNo).text = "订单号：${it.order_id}"
                header.findViewById<TextView>(R.id.tvOrderDailyCopy).setOnClickListener { _ ->
                    mContext.copyOrderId(it.orderNo)
                }
            }
        }else{
            header.findViewById<TextView>(R.id.tvOrderDailyOrderNo).text = "订单号：$orderNo"
            header.findViewById<TextView>(R.id.tvOrderDailyCopy).setOnClickListener { _ ->
                orderNo?.let { mContext.copyOrderId(it) }
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            orderDailyRes.observe(this@OrderDailyActivity) {
                // Each result replaces the whole list rather than appending to it.
                mAdapter?.setNewData(it.status_log.toMutableList())
            }
            // Network errors are observed, but nothing on screen changes.
            isNetError().observe(this@OrderDailyActivity) {
            }
        }
    }

}
