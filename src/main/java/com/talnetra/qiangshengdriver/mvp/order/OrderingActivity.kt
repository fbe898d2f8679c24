/*
 * Shows an AMap navigation map while an order is under way. The AMapNaviView from
 * activity_ordering is looked up by id in each lifecycle callback and given the matching create,
 * save, resume, pause and destroy call. One AMapNavi instance is fetched in initData, then stopped
 * and destroyed in onDestroy. A tap on one layout region moves the title view to the pickup-path
 * status. Order details are read from OrderingOrderStore first, and the view model is used only
 * when the store is empty.
 */
package com.talnetra.qiangshengdriver.mvp.order

import android.os.Bundle
import android.widget.RelativeLayout
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.OrderingTitleView

class OrderingActivity : BaseVmActivity<OrderingViewModel>(){

    fun startActivity(){
        ActivityHelper.start(OrderingActivity::class.java)
    }

    private var mAMapNavi: AMapNavi? = null

    override fun viewModelClass(): Class<OrderingViewModel> {
        return OrderingViewModel::class.java
    }

    override fun saveData(savedInstanceState: Bundle?) {
        // The map view is created with the saved bundle here, and onSaveInstanceState below writes
        // its state into that same bundle.
        findViewById<AMapNaviView>(R.id.mapOrdering).onCreate(savedInstanceState)
    }

    override fun initData() {
        if (mAMapNavi == null) {
            // This uses the application context, and the null check keeps one instance if initData
            // runs again.
            mAMapNavi = AMapNavi.getInstance(applicationContext)
        }
    }

    override fun initView() {
        super.initView()
        initWidgets()
    }

    private fun initWidgets(){
        // The tap only changes the title view's status; it starts no navigation.
        findViewById<RelativeLayout>(R.id.rlOrderingQuite).setOnClickListener {
            findViewById<OrderingTitleView>(R.id.otvOrdering).changeStatus(OrderingStatus.PICKUP_PASSENGER_PATH)
        }
    }

    override fun observe() {
        super.observe()
    }

    private fun getOrderDetails(){
        orderingBean = OrderingOrderStore.getOrderingOrder()
        // The view model is asked only when the store holds no order, and its result is not
        // assigned to orderingBean here.
        if (orderingBean == null) mViewModel.orderDetails()
    }

    private var orderingBean: OrderDetailsBean? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<AMapNaviView>(R.id.mapOrdering).onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        findViewById<AMapNaviView>(R.id.mapOrdering).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<AMapNaviView>(R.id.mapOrdering).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<AMapNaviView>(R.id.mapOrdering).onDestroy()
        // Navigation is stopped before the instance is destroyed.
        if (mAMapNavi != null) {
            mAMapNavi!!.stopNavi()
        }
        if (mAMapNavi != null) {
            mAMapNavi!!.destroy()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_ordering
    }
}
