/*
 * Shows one order's status, order info, fee breakdown and a three-column grid of action buttons,
 * and lets the driver phone the passenger or customer service. initOrder either renders the cached
 * ordering order from OrderingOrderStore at once or asks the view model to fetch one, and fetched
 * results come back through orderDetailsRes into the same three show methods. initWidgets creates
 * mPayResultAdapter, which showOrderView needs, so it has to run before any order is shown. Every
 * call goes through callWithPermissionCheck, which dials at once when CALL_PHONE is held and
 * otherwise waits for the result forwarded from onRequestPermissionsResult.
 */
package com.talnetra.qiangshengdriver.mvp.order.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.ext.starPhone
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.OrderDetailsHandleBean
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.DateUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsOrderInfoView
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsStatusView
import com.talnetra.qiangshengdriver.common.widgets.PermissionSettingDialog
import com.talnetra.qiangshengdriver.common.widgets.PhoneCallDialog
import com.talnetra.qiangshengdriver.mvp.order.adapter.OrderDetalisHandleAdapter
import com.talnetra.qiangshengdriver.mvp.order.daily.OrderDailyActivity
import com.talnetra.qiangshengdriver.mvp.order.paydetails.PayDetailsInfoActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult.PayResultAdapter

import permissions.dispatcher.PermissionRequest

/**
 * 订单详情界面
 *
 */
class OrderDetailsActivity : BaseVmActivity<OrderDetailsViewModel>() ,
        OnItemChildClickListener {

    /**
     * start passes the order number under EXTRA_ORDER_ID; the default empty string makes initOrder
     * fall back to the cached ordering order.
     */
    companion object {
        fun start(orderNo: String="") {
            val bundle = HashMap<String,String>().apply {
                this[EXTRA_ORDER_ID] = orderNo
            }
            ActivityHelper.start(OrderDetailsActivity::class.java, bundle)
        }
        private const val EXTRA_ORDER_ID = "extra_order_id"
    }
    /**
     * The order currently on screen, set from the cache or from orderDetailsRes; the phone-call
     * listener reads its order number at click time.
     */
    private var mOrderBean: OrderDetailsBean? = null
    /**
     * Taken from the intent extra; null or empty means no explicit order was given, and the daily
     * and pay-detail tabs still receive this value.
     */
    private var orderNo: String? = null
    private lateinit var mPayResultAdapter: PayResultAdapter
    //tab
    private var mHandleTabs: MutableList<OrderDetailsHandleBean> = arrayListOf()
    private var mTabsAdapter: OrderDetalisHandleAdapter? = null
    /**
     * This and lastHashCode hold the time and view of the previous tab click, used by
     * onItemChildClick to drop quick repeats.
     */
    private var lastClickTime: Long = 0
    private var lastHashCode: Int = 0
    /**
     * Set by showTabs and dialled by the customer-service tab.
     */
    private var customerServicePhone: String? = null

    override fun layoutRes(): Int = R.layout.activity_order_detail

    override fun statusBarDarkFont(): Boolean = false

    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
    }

    override fun initData() {
        initOrder()
    }

    /**
     * With an extra such as "A1", the view model fetches "A1". Without one, a cached order with
     * both start coordinates is drawn at once with no fetch; a cached order that lacks either
     * coordinate is fetched by its own order number.
     */
    private fun initOrder() {
        val ordering = OrderingOrderStore.getOrderingOrder()
        orderNo = intent.getStringExtra(EXTRA_ORDER_ID)
        if (orderNo.isNullOrEmpty()){
            mOrderBean = ordering
            if (ordering != null && !ordering.start_point_lat.isNullOrBlank() && !ordering.start_point_lng.isNullOrBlank()){
                showStatusView(ordering)
                showOrderView(ordering)
                showTabs(ordering)
            }else{
                // Reads the store again; when no order is cached, nothing is fetched and nothing
                // is drawn.
                var order = OrderingOrderStore.getOrderingOrder()
                order?.run {
                    mViewModel.getOrderDetails(this.orderNo)
                }
            }
        }else{
            orderNo?.run {
                mViewModel.getOrderDetails(this)
            }
        }
    }


    private fun showOrderView(orderdetails: OrderDetailsBean?){
        orderdetails?.run {
            if ((this.order_charge?.amt?:"0.00").toDouble() > 0){
                mPayResultAdapter.setNewData(this.amount_detail?.toMutableList())
            }else{

                findViewById<RecyclerView>(R.id.rv_add_fee_order_details).show(false)
            }
            findViewById<OrderDetailsOrderInfoView>(R.id.vOrderDetailsOrderInfoView)
                    .addOrderInfo(this)
                    .addPhoneCallLisenter(object : OrderDetailsOrderInfoView.OnPhoneCallLisenter{
                        // Uses mOrderBean rather than the order passed in, so a later fetch
                        // changes the number used; the generate result arrives through the phoneNo
                        // observer.
                        override fun callPhone() {
                            mOrderBean?.run {
                                mViewModel.generate(this.orderNo)
                            }
                        }
                    })
                    .show()
        }
    }
    private fun initWidgets(){
        // Keeps an existing adapter if this runs again.
        if (!::mPayResultAdapter.isInitialized) {
            mPayResultAdapter = PayResultAdapter()
        }
        findViewById<RecyclerView>(R.id.rv_add_fee_order_details).run {
            this.layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
            this.adapter = mPayResultAdapter
        }
        findViewById<CustomToolBar>(R.id.toolBar).run {
            this.setLeftIconClickListener {
                finish()
            }
            this.setLeftIcon(R.drawable.ic_back_white)
            // Follows night mode in the same way immersionBarView colours the status bar.
            this.setBackgroundColor(
                    if(SettingsStore.getNightMode())
                        ContextCompat.getColor(this@OrderDetailsActivity, R.color.bgColorPrimary)
                    else
                        ContextCompat.getColor(this@OrderDetailsActivity, R.color.colorTransparent)
            )
        }
    }

    /**
     * 显示处理
     * @param orderDetails OrderDetailsBean
     */
    private fun showTabs(orderDetails: OrderDetailsBean){
        customerServicePhone = orderDetails.customer_service_phone

        // The flags are passed by position to the view model, which builds the tab list. The
        // second is true only when a service phone exists, and the fourth only when income info is
        // on and the order status isSendPaied.
        mHandleTabs = mViewModel.orderDetailsHandleData(
                true,
                !customerServicePhone.isNullOrEmpty(),
                false,
                orderDetails.isShowIncomeInfo && orderDetails.order_status.isSendPaied
        )
        // only the tabs marked as shown are listed
        mTabsAdapter = OrderDetalisHandleAdapter(mHandleTabs.filter { it.isShow } as MutableList<OrderDetailsHandleBean>)
        // Registers the button as a child-click view so its taps reach onItemChildClick; each
        // showTabs call builds and sets a new adapter.
        mTabsAdapter?.run {
            this.addChildClickViewIds(R.id.btnOrderDetailsHandle)
            this.setOnItemChildClickListener(this@OrderDetailsActivity)
        }
        findViewById<RecyclerView>(R.id.rvOrderDetsHandle)?.run {
            this.layoutManager = GridLayoutManager(this.context,3)
            this.adapter = mTabsAdapter
        }
    }

    private fun showStatusView(orderDetails: OrderDetailsBean){
        findViewById<OrderDetailsStatusView>(R.id.vOrderDetailsStatusView)
                .run {
                    orderDetails(orderDetails)
                    show()
                }
    }
    override fun immersionBarView(): View {
        if(SettingsStore.getNightMode()){
            immersionBar.statusBarColor(R.color.bgColorPrimary)
        }else{
            immersionBar.statusBarColor(R.color.colorTransparent)
        }

        return findViewById<CustomToolBar>(R.id.toolBar)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // Shows the progress dialog while loading is true and hides it once loading is false.
            loadingStatus.observe(this@OrderDetailsActivity,  {isLoading ->
                if (isLoading){
                    this@OrderDetailsActivity.showProgressDialog(R.string.loading)
                } else{
                    this@OrderDetailsActivity.dismissProgressDialog()
                }
            })
            // A blank phone shows the timeout dialog. Otherwise, the first call of the day shows
            // the notice first, and later calls on that day dial directly.
            phoneNo.observe(this@OrderDetailsActivity,  {it ->
                if (it.phone.isNullOrBlank()){
                    showOverTimeDialog()
                }else{
                    if (checkNeedPop())
                        showPhoneCallPop(it.phone)
                    else
                        this@OrderDetailsActivity.callWithPermissionCheck(
                                it.phone
                        )
                }
            })
            // Draws in the same way as the cached path, and updates mOrderBean so later passenger
            // calls use the fetched order.
            orderDetailsRes.observe(this@OrderDetailsActivity,  {
                mOrderBean = it
                showOrderView(it)
                showStatusView(it)
                showTabs(it)
            })

            isNetError.observe(this@OrderDetailsActivity,  {
            })

        }
    }

    private var currentDay : Int = 0;  //获取当前系统时间的天数
    private var lastDay : Int = 0;  //上次提示的日期

    /**
     * 获取当前系统时间，检查是否弹过提示
     * 如果没弹过，则提示
     * 否则监测直接拨打
     * */
    private fun checkNeedPop(): Boolean {
        // Kept in a field so saveNoNoticeChecked stores the same day. If the current day is 15 and
        // the last saved day is 14, the notice shows; once 15 is saved, the next call that day
        // returns false.
        currentDay = DateUtils.getCurrentDay()
        lastDay = SettingsStore.getCallLastNoticeDate()
        return  currentDay > lastDay
    }

    private fun showPhoneCallPop(phoneNo : String) {

        PhoneCallDialog.Builder(this@OrderDetailsActivity)
                .setContent("请使用${UserInfoStore.getPhone().starPhone()}号码拨打乘客")
                .setConfirmClickListener{ dialog: BaseDialog?, confirmView: View? ->
                    val checkBox : AppCompatCheckBox = dialog?.getContentView()?.findViewById(R.id.cbViewCallPhonePop)!!
                    // Only a ticked box saves today, so an unticked notice appears again on the
                    // next call.
                    if(checkBox.isChecked){
                        saveNoNoticeChecked()
                    }

                    // The call goes ahead whether or not the box was ticked.
                    this@OrderDetailsActivity.callWithPermissionCheck(
                                            phoneNo
                                    )
                    dialog?.dismiss()
                }
                .show()
    }

    private fun saveNoNoticeChecked() {
        SettingsStore.setCallLastNoticeDate(currentDay)
    }

    /**
     * Shown when the view model returns no passenger phone; its single button only closes the
     * dialog.
     */
    private fun showOverTimeDialog() {
        MessageDialog.Builder(this@OrderDetailsActivity)
                .setTitle(resources.getString(R.string.tishi))
                .setContent("已超时，如需联系乘客请通过客服")
                .showSingleButton(true)
                .setSingleConfirmText("知道了")
                .setSingleConfirmClickListener{ dialog: BaseDialog?, confirmView: View? ->
                    dialog?.dismiss()
                }
                .show()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. This is reached directly when the
     * permission is already held, or through grant on the pending request.
     */
    fun call(phoneNumber:String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNumber")
        intent.data = data
        startActivity(intent)
    }

    /**
     * Called by callWithPermissionCheck when a rationale should be shown; it opens the settings
     * dialog and does not call proceed or cancel on the request.
     */
    fun showRationaleForCallPhone(request: PermissionRequest) {
        showToast("333" + request.toString())
        PermissionSettingDialog
                .showSetting(this@OrderDetailsActivity,getString(R.string.order_details3))

    }

    fun onCallPhoneDenied() {
    }

    fun onCallPhoneNeverAskAgain() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The two-argument call below takes the extension from the dispatcher file, not this
        // three-argument override, so it does not recurse.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // delegate the permission handling to the dispatcher
        this@OrderDetailsActivity.onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }


    /**
     * 处理点击
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A click is handled when 500 ms have passed or another view was tapped. For example, the
        // same button at 1000 ms and again at 1300 ms handles only the first; a different button
        // at 1300 ms is handled.
        val currentTime = System.currentTimeMillis()
        val hashCode  = view.hashCode()
        // ignore a repeated click on the same view within 500 ms
        if ((currentTime - lastClickTime >= 500L || hashCode != lastHashCode)
                && adapter is OrderDetalisHandleAdapter && view.id == R.id.btnOrderDetailsHandle){
            // position indexes the adapter's filtered list, not mHandleTabs.
            val item = adapter.data[position] as OrderDetailsHandleBean
            when(item.type){
                OrderDetailsHandleBean.ORDER_DAILY -> {
                    OrderDailyActivity.start(orderNo)
                }
                OrderDetailsHandleBean.CALL_SERVER -> {
                    // Skipped when the order had no service phone.
                    customerServicePhone?.run {
                        this@OrderDetailsActivity.callWithPermissionCheck(
                                this
                        )
                    }
                }
                OrderDetailsHandleBean.CANCEL_ORDER -> {
                }
                OrderDetailsHandleBean.PAY_DIETILS -> {
                    // A null orderNo is passed on as an empty string.
                    PayDetailsInfoActivity.start(orderNo?:"")
                }
                else -> {
                }
            }
        }
        // Updated for ignored clicks too, so taps on one view repeated every 300 ms keep being
        // ignored.
        lastClickTime = currentTime
        lastHashCode = hashCode
    }

    override fun viewModelClass(): Class<OrderDetailsViewModel>
        = OrderDetailsViewModel::class.java

}
