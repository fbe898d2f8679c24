/*
 * Shows the driver the payment result of a finished order: either waiting for the passenger to pay
 * (order status "300") or paid, with the amount, order info, any extra fees and follow-up actions.
 * start() packs the extras. saveData() reads the entry flags, registers this screen as a socket
 * observer and wires the buttons. initView() then decides whether to render a passed order bean or
 * query one. Query and render requests go through the handler's two message codes: a query result
 * arrives in orderDetailsRes and posts the render message, which runs upDateUI(). Socket pushes in
 * handlerPayResult() and confirmed cash payments switch the page to its paid look through
 * changePayResult(). orderDetailsBean, amt and orderId are shared by all these paths.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.constant.DriverStatus
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.helper.DriverStatusHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.amt2
import com.talnetra.common.ext.copyOrderId
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.ext.starPhone
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.model.tts.SpeechCompound
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.OrderUtils
import com.talnetra.lib_common.app.utils.Integer2ChineseUtils
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsOrderInfoView
import com.talnetra.qiangshengdriver.common.widgets.PhoneCallDialog
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.shuzirmbqrcode.ShuziRmbActivity
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve

/**
 * 订单结束支付页面
 *
 *      分为两种状态：
 *          1.结束订单 --> 等待支付
 *          2.结束订单 --> 收到支付金额
 *
 *      包含以下功能：
 *          1.提醒支付 、联系乘客
 *          2.改为线下支付
 */
class PayResultActivity : BaseVmActivity<PayResultViewModel>(), OrderSocketObserve {

    /**
     * start() puts every argument into the extras map under the keys that saveData() and
     * initOrderDetails() read back.
     */
    companion object {
        /**
         * @param orderDetails 订单详情
         * @param isFromSelectPayType 是否从选择支付方式页面进入
         * @param isFromHistoryOrders 是否从汇总查询进入
         */
        fun start(
            amt: String,
            orderId: Long = 0,
            orderDetails: OrderDetailsBean?,
            isFromSelectPayType: Boolean = false,
            isFromHistoryOrders: Boolean = false,
        ) {
            ActivityHelper.start(PayResultActivity::class.java, mutableMapOf<String, Any>().apply {
                this[EXTRA_AMT] = amt
                this[EXTRA_ORDER_ID] = orderId
                this[EXTRA_FROM_SELECT_PAY_TYPE] = isFromSelectPayType
                this[EXTRA_FROM_HISTORY_ORDER] = isFromHistoryOrders
                // With a null bean the bean key is absent, so initOrderDetails() falls back to
                // querying by orderId. With the default orderId of 0 as well, it only shows the
                // "订单数据为空" toast.
                orderDetails?.let {
                    this[EXTRA_ORDER_BEAN] = orderDetails
                }
            })
        }

        private const val EXTRA_AMT = "extra_amt"
        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_ORDER_BEAN = "extra_order_bean"
        private const val EXTRA_FROM_SELECT_PAY_TYPE = "extra_from_select_pay_type"

        private const val EXTRA_FROM_HISTORY_ORDER = "extra_from_history_order"

        /**
         * PAY_STATUS_* values are only used to pick a branch in changePayResult(); any other value
         * reaches its else branch, which only sets the header icon.
         */
        private const val PAY_STATUS_WAITE = 11 //等待支付

        private const val PAY_STATUS_CASH = 12 //现金支付

        private const val PAY_STATUS_ONLINE = 13 //APP支付

        /**
         * 数字人民币支付成功
         */
        private const val PAY_STATUS_SHUZIRMB = 14

        /**
         * 查询订单详情
         */
        private const val HANDLER_WHAT_QUERY_ORDER_DETAIL = 0x03E9

        /**
         * 查询订单详情成功
         */
        private const val HANDLER_WHAT_QUERY_DETAIL_SUCCESS = 0x03EA
    }

    /**
     * Stays null until an order bean is passed in or loaded. Most UI methods and click handlers do
     * nothing while it is null.
     */
    private var orderDetailsBean: OrderDetailsBean? = null

    /**
     * 第一次通过传过来的值填充一次
     * 其余为网络获取的值
     */
    private var orderId = 0L
    private var amt = "0"
    private var isFromSelectPayType = false //是否从选择支付方式页面进入
    private var isFromHistoryOrders = false //是否从汇总查询进入
    /**
     * Created in initWdigets(); upDateUI() calls setNewData on it, so initWdigets() must have run
     * before the first render message is handled.
     */
    private lateinit var mPayResultAdapter: PayResultAdapter
    private var compat: SpeechCompound? = null
    /**
     * Shared NettyClient instance. This activity registers as its decoder observer in initNetty()
     * and unregisters in onDestroy(); without the unregister, pushes would keep reaching a
     * destroyed screen.
     */
    private var client: NettyClient? = null

    /**
     * Toggled on each tap of the "more" row in initMore(); it drives the arrow rotation and the
     * visibility of the change panel.
     */
    private var isMoreShowing = false

    /*拨打电话提示 每天首次弹出提示语*/
    private var currentDay = 0
    override fun layoutRes(): Int = R.layout.activity_pay_result

    /**
     * Returns false for every key without calling super, so Activity's default key-down handling,
     * including back-key tracking, is skipped on this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Order matters here: the flags are read before initWdigets() uses isFromHistoryOrders to
     * choose the back button text, and the socket observer is registered before any order details
     * are requested.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        isFromSelectPayType = intent.getBooleanExtra(EXTRA_FROM_SELECT_PAY_TYPE, false)
        isFromHistoryOrders = intent.getBooleanExtra(EXTRA_FROM_HISTORY_ORDER, false)
        DriverStatusHelper.finishOrderStatus()
        initNetty()
        initWdigets()
    }

    override fun initView() {
        super.initView()

        // Created only once and released in onDestroy(); goSpeak() uses it through a safe call, so
        // speech is silently skipped while it is null.
        if (compat == null) {
            // 语音合成
            LogUtils.e("支付成功语音播报 --> 初始化")
            compat = SpeechCompound(this)
        }

        initOrderDetails()
    }

    /**
     * 初始化订单详情， 去查询还是使用已有的
     */
    private fun initOrderDetails() {
        // If the amount extra is missing, the previous value (initially "0") is kept.
        amt = intent.getStringExtra(EXTRA_AMT) ?: amt
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0)
        (intent.extras?.get(EXTRA_ORDER_BEAN) as? OrderDetailsBean)?.let { orderDetailsBean = it }

        /**
         * 订单待支付且订单id不为0时，查询订单详情
         */
        if (orderDetailsBean?.order_status?.status == "300") {
            // A waiting-to-pay bean is never rendered directly; it is always re-queried by id.
            // With orderId 0 nothing is sent, and the page stays without data and without a toast.
            if (orderId != 0L) {
                handler.sendEmptyMessage(HANDLER_WHAT_QUERY_ORDER_DETAIL)
            }
            // Returning here keeps pending orders out of the direct-render path below.
            return
        }


        /**
         * 已有订单详情直接展示，否则按订单id查询
         */
        if (orderDetailsBean != null && orderDetailsBean?.order_id != 0) {
            // Example: a bean with order_id 5 and status "400" is rendered at once. A bean with
            // order_id 0 falls through to the query by id.
            handler.sendEmptyMessage(HANDLER_WHAT_QUERY_DETAIL_SUCCESS)
        } else if (intent.getLongExtra(EXTRA_ORDER_ID, 0).also { orderId = it } > 0) {
            handler.sendEmptyMessage(HANDLER_WHAT_QUERY_ORDER_DETAIL)
        } else {
            showToast("订单数据为空")
        }
    }

    /**
     * Socket push of a payment. A null or empty pay_type returns at once. Trace: "1" means cash
     * and no speech; "3" means speech plus the digital RMB look; any other value, e.g. "2", means
     * speech, copying the pushed order_status into the bean, and then the online look.
     */
    override fun handlerPayResult(dataBean: HartBackBean) {
        super.handlerPayResult(dataBean)
        if (dataBean.pay_type.isNullOrEmpty()) return
        LogUtils.e("PAY", dataBean.pay_type.toString())
        LogUtils.e("支付成功语音播报 --> goSpeak 1 ${dataBean.pay_type!!.isNotEmpty() && dataBean.pay_type != "1"}")
        if (dataBean.pay_type!!.isNotEmpty() && dataBean.pay_type != "1") {
            goSpeak() //播放声音
        }
        when {
            dataBean.pay_type == "1" || dataBean.pay_type!!.isEmpty() -> {
                changePayResult(PAY_STATUS_CASH)
                LogUtils.e("cash 1 ->  $dataBean")
            }
            dataBean.pay_type == "3" -> { //数字人民币
                changePayResult(PAY_STATUS_SHUZIRMB)
            }
            else -> {
                // Copying the status matters because changePayResult() shows the pay-type icon
                // only for status "400" and the "more" panel only for "300".
                orderDetailsBean?.order_status?.status = dataBean.order_status
                changePayResult(PAY_STATUS_ONLINE)
            }
        }
    }

    /**
     * Speaks nothing when passenger_tail_number is null. The text is built when the 500 ms delayed
     * runnable runs, so it uses amt as it is at that moment. A tail number of exactly four
     * characters is read out as Chinese digits; otherwise only the amount is spoken. onDestroy()
     * removes the pending runnable.
     */
    private fun goSpeak() {
        val phoneNo = orderDetailsBean?.passenger_tail_number ?: return
        LogUtils.e("支付成功语音播报 --> $phoneNo")
        handler.postDelayed({
            LogUtils.e("支付成功语音播报 --> 2")
            if (phoneNo.isNotBlank() && phoneNo.length == 4) {
                LogUtils.e("支付成功语音播报 --> 3")
                compat?.speaking("收到乘客支付${amt}元，来自手机尾号${Integer2ChineseUtils.phoneNo2StringChinses(phoneNo)}")
            } else {
                LogUtils.e("支付成功语音播报 --> 4")
                compat?.speaking("收到乘客支付${amt}元")
            }
        }, 500)

    }

    override fun observe() {
        super.observe()
        // On success, posts START_ORDER on the "change_order_status" bus and closes every activity
        // except the main one. On failure, only a toast is shown.
        mViewModel.onTheWayClosed.observe(this) {
            if (it) {
                LiveEventBus.get("change_order_status", DriverStatus::class.java).post(DriverStatus.START_ORDER)
                ActivityHelper.finishExceptMain()
            } else {
                showToast("网络错误，请稍后再试")
            }
        }

        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        // Opens the QR page with the bean from createShuziRmb() and orderId as a string.
        mViewModel.shuziRmbBean.observe(this) {
            // 跳转到数字人民币二维码页面
            ShuziRmbActivity.start(it, orderId.toString(), true)
        }
        mViewModel.reminderPaySucc.observe(this) {
            showRemindResult(it)
        }
        // Result of mViewModel.generate(). A blank number shows the overtime dialog. Otherwise the
        // number is called directly, or after the reminder popup if checkNeedPop() says it has not
        // been dismissed for today.
        mViewModel.phoneNo.observe(this) {
            if (it.phone.isNullOrBlank()) {
                showOverTimeDialog()
            } else {
                if (checkNeedPop()) {
                    showPhoneCallPop(it.phone)
                }else{
                    OrderUtils.callPhone(this, it.phone)
                }
            }
        }

        // Only a true result switches the page to the cash look; false leaves the page unchanged.
        mViewModel.notificationPay.observe(this) {
            LogUtils.e("cash 21 ->  $it")
            if(it){
                changePayResult(PAY_STATUS_CASH)
            }
            LogUtils.e("cash 22 ->  $it")
        }

        // Example: order_charge.amt "12.50" with isHaveAmountInfo false keeps the old bean and
        // re-queries in 5 seconds, repeating until the fee details arrive. An amt that is null or
        // "0.00" renders immediately.
        mViewModel.orderDetailsRes.observe(this) {
            if ((it.order_charge?.amt ?: "0.00").toDouble() > 0 && !it.isHaveAmountInfo) {
                /*有费用但还没有费用明细，5秒后重新查询订单详情*/
                handler.sendEmptyMessageDelayed(HANDLER_WHAT_QUERY_ORDER_DETAIL, 5000L)
                return@observe
            }
            orderDetailsBean = it
            handler.sendEmptyMessage(HANDLER_WHAT_QUERY_DETAIL_SUCCESS)
        }
    }

    /**
     * Stores today's number in currentDay for saveNoNoticeChecked(). The stored date only changes
     * when the checkbox is ticked, so the popup appears on every call until it is ticked, then not
     * again until DateUtils.currentDay grows.
     */
    private fun checkNeedPop(): Boolean {
        currentDay = DateUtils.currentDay
        lastDay = SettingsStore.callLastNoticeDate
        return currentDay > lastDay
    }

    /**
     * Tells the driver to call from their own phone number, shown masked. Confirming calls the
     * passenger whether or not the checkbox is ticked.
     */
    private fun showPhoneCallPop(phoneNo: String) {
        PhoneCallDialog.Builder(this)
            .setContent("请使用" + UserInfoStore.phone.starPhone() + "号码拨打乘客")
            .setConfirmClickListener { dialog, view ->
                if (dialog.contentView.findViewById<AppCompatCheckBox>(R.id.cbViewCallPhonePop).isChecked) {
                    saveNoNoticeChecked()
                }
                OrderUtils.callPhone(this, phoneNo)
                dialog?.dismiss()
            }
            .show()
    }

    /**
     * Only written by checkNeedPop(); it holds the last stored notice date for that comparison.
     */
    private var lastDay = 0
    private fun saveNoNoticeChecked() {
        SettingsStore.callLastNoticeDate = currentDay
    }

    private fun showOverTimeDialog() {
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.tishi))
            .setContent("已超时，如需联系乘客请通过客服")
            .showSingleButton(true)
            .setSingleConfirmText("知道了")
            .setSingleConfirmClickListener { dialog, view ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * 是否成功提示
     */
    private fun showRemindResult(success: Boolean) {
        // One dialog serves both outcomes of reminderPay(); only its text depends on success.
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.tishi))
            .setContent(if (success) "已向乘客发送提醒短信，请耐心等待。如乘客长时间未支付，可联系客服处理" else "通知失败，请稍后重试")
            .showSingleButton(true)
            .setSingleConfirmText(getString(R.string.zhidaole))
            .setSingleConfirmClickListener { dialog, view ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Steps: first the "more" panel and reminder button are set from the current bean status as in
     * upDateUI(), then the "paid" description and toolbar title are always set, then the icon and
     * status text for payStatus. The cash branch hides the "more" panel even when the status is
     * still "300".
     */
    private fun changePayResult(payStatus: Int) {
        LogUtils.e("cash 4 ->  $payStatus")
        orderDetailsBean?.apply {
            if (order_status.status == "300") {
                findViewById<ConstraintLayout>(R.id.clPayResultMore).show(
                    (offline_pay || virtualRmbPay) && isTaxi
                )
                findViewById<MaterialButton>(R.id.btnPayResultMsg).show(this.dunning)
            } else {
                findViewById<ConstraintLayout>(R.id.clPayResultMore).show(false)
            }
        }
        findViewById<TextView>(R.id.tvPayResultDis).text = getString(R.string.paystatus5)
        //订单完成---乘客已支付
        findViewById<CustomToolBar>(R.id.toolBarPayResult).setCenterText("乘客已支付")
        when (payStatus) {
            PAY_STATUS_CASH -> {
                findViewById<ImageView>(R.id.ivPayResultIcon).setImageResource(R.drawable.ic_paystatus23)
                findViewById<ImageView>(R.id.ivPayStatusIcon).apply {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PayResultActivity,
                            R.drawable.common_ic_paytype_cash
                        )
                    )
                }
                findViewById<TextView>(R.id.tvPayResultStatus).apply {
                    text = "收到现金支付"
                    setTextColor(resources.getColor(R.color.textColorGraySecond))

                }
                findViewById<ConstraintLayout>(R.id.clPayResultMore).show(false)
            }
            PAY_STATUS_ONLINE -> {
                findViewById<ImageView>(R.id.ivPayResultIcon).setImageResource(R.drawable.ic_paystatus22)
                findViewById<TextView>(R.id.tvPayResultStatus).apply {
                    // Qualified with this@PayResultActivity because inside the TextView's apply an
                    // unqualified findViewById would search the TextView's own children.
                    this@PayResultActivity.findViewById<ImageView>(R.id.ivPayStatusIcon).apply {
                        // The APP pay-type icon is shown only once the bean's status is "400"; for
                        // any other status it is GONE.
                        visibility =
                            if (orderDetailsBean?.order_status?.status == "400") View.VISIBLE else View.GONE
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                this@PayResultActivity,
                                R.drawable.common_ic_paytype_app
                            )
                        )
                    }
                    text = "收到APP支付"
                    setTextColor(resources.getColor(R.color.textColorRedFirst))
                }
            }
            PAY_STATUS_SHUZIRMB -> {
                findViewById<ImageView>(R.id.ivPayResultIcon).setImageResource(R.drawable.ic_paystatus_szrmb)
                findViewById<ImageView>(R.id.ivPayStatusIcon).apply {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PayResultActivity,
                            R.drawable.common_ic_paytype_shuzirmb
                        )
                    )
                }
                findViewById<TextView>(R.id.tvPayResultStatus).apply {
                    text = "收到数字人民币支付"
                    setTextColor(resources.getColor(R.color.textColorGrayFirst))
                }
            }
            else -> {
                findViewById<ImageView>(R.id.ivPayResultIcon).setImageResource(R.drawable.ic_paystatus22)
            }
        }
    }

    /**
     * Created during field initialisation, so it is bound to the main looper; that lets the
     * callback set LiveData values directly. The callback returns false, so Handler.handleMessage
     * also runs for every message.
     */
    private val handler = Handler {
        when (it.what) {
            HANDLER_WHAT_QUERY_ORDER_DETAIL -> {
                // The result comes back in orderDetailsRes, which either re-queries after a delay
                // or posts the render message.
                mViewModel.getOrderDetails(orderId.toString())
            }

            HANDLER_WHAT_QUERY_DETAIL_SUCCESS -> {
                mViewModel.loadingStatus.value = false
                // The main content group stays hidden until the first render message.
                findViewById<Group>(R.id.groupPayResult).show(true)
                upDateUI()
            }
        }
        false
    }

    /**
     * 根据订单详情更新页面UI
     */
    private fun upDateUI() {
        // Re-renders everything from the bean; every query result that passes the fee check runs
        // it again, including its speech branches.
        orderDetailsBean?.let { detail ->
            findViewById<MaterialButton>(R.id.btnPayResultBack2Main).show(
                isFromSelectPayType.not() || detail.isOnTheWay.not()
            )
            findViewById<MaterialButton>(R.id.btn_pay_result_rest).show(
                isFromSelectPayType && detail.isOnTheWay
            )

            findViewById<MaterialButton>(R.id.btn_pay_result_work).show(
                isFromSelectPayType && detail.isOnTheWay
            )

            findViewById<CustomToolBar>(R.id.toolBarPayResult).setCenterText(
                if (detail.order_status.status == "300") "等待乘客支付" else "乘客已支付"
            )

            // Only a waiting order ("300") can show the "more" panel, and only for a taxi that
            // allows offline or digital RMB pay; the reminder button follows dunning.
            if (detail.order_status.status == "300") {
                findViewById<ConstraintLayout>(R.id.clPayResultMore).show(
                    (detail.offline_pay || detail.virtualRmbPay) && detail.isTaxi
                )
                findViewById<MaterialButton>(R.id.btnPayResultMsg).show(
                    detail.dunning
                )
            } else {
                findViewById<ConstraintLayout>(R.id.clPayResultMore).show(false)
            }

            findViewById<TextView>(R.id.tvPayResultDis).text =
                getString(if (detail.order_status.status == "300") R.string.paystatus6 else R.string.paystatus5)
            findViewById<ImageView>(R.id.ivPayResultIcon).setImageResource(
                if (detail.order_status.status == "300")
                    R.drawable.ic_paystatus21
                else
                    R.drawable.ic_paystatus22
            )
            // When order_charge is null, none of these branches run, so no pay-type look and no
            // speech. pay_type_new 1 means cash, and 3 means speech plus digital RMB. Any other
            // value gets the online look, after which the status text is overwritten with
            // "waiting"/"paid" and the status colour.
            detail.order_charge?.let { charge ->
                when (charge.pay_type_new) {
                    1 -> { //现金支付
                        changePayResult(PAY_STATUS_CASH)
                        LogUtils.e("cash 3 ->  ${detail.order_charge?.pay_type_new}")
                    }

                    3 ->{ //数字人民币
                        goSpeak()
                        LogUtils.e("支付成功语音播报 --> goSpeak 2")
                        changePayResult(PAY_STATUS_SHUZIRMB)
                    }


                    else -> {
                        changePayResult(PAY_STATUS_ONLINE)
                        findViewById<TextView>(R.id.tvPayResultStatus)
                            .apply {
                                /*其他支付播报*/
                                if (detail.order_status.status == "400") {
                                    LogUtils.e("支付成功语音播报 --> goSpeak 3")
                                    goSpeak()
                                }
                                text = if (detail.order_status.status == "300")
                                    "等待乘客支付"
                                else
                                    "乘客已支付"
                                setTextColor(OrderUtils.orderStatusTextColor(detail.order_status.status))
                            }
                    }
                }
            }

            // These two links are only changed when at least one flag is set; otherwise they keep
            // the visibility they already had.
            if (detail.offline_pay || detail.virtualRmbPay) {
                findViewById<TextView>(R.id.tvPayResultCash).visibility =
                    if (detail.offline_pay && detail.isTaxi) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tvPayResultShuziRmb).visibility =
                    if (detail.virtualRmbPay) View.VISIBLE else View.GONE
            }

            // Taxis take the amount from order_charge.amount (null becomes "0.00"); other orders
            // take order_amount, keeping the old amt when it is null.
            if (detail.isTaxi) {
                detail.order_charge?.let {
                    if (amt != it.amount) {
                        amt = it.amount ?: "0.00"
                    }
                }
            } else {
                detail.order_amount?.let {
                    if (amt != it) {
                        amt = it
                    }
                }
            }

            findViewById<TextView>(R.id.tvPayResultOrderId).text = "订单号：" + detail.orderNo //通用

            // Formatted through amt2() on the parsed double, with "元" appended.
            findViewById<TextView>(R.id.tvPayResultAmt).text = amt.toDouble().amt2() + "元"

            findViewById<OrderDetailsOrderInfoView>(R.id.vPayResultInfoView)  //通用
                .addOrderInfo(detail)
                .addPhoneCallLisenter(object : OrderDetailsOrderInfoView.OnPhoneCallLisenter {
                    override fun callPhone() {
                        // Asks for a number to call; the answer arrives in the phoneNo observer.
                        mViewModel.generate(detail.orderNo)
                    }
                })
                .show()

            // Example: "3.00" shows the fee list filled from amount_detail; "0.00" or a null
            // charge hides it.
            val addOnFee = detail.order_charge?.amt ?: "0.00"
            if (addOnFee.toDouble() > 0) {
                findViewById<RecyclerView>(R.id.rv_add_fee).show(true)
                mPayResultAdapter.setNewData(detail.amount_detail?.toMutableList())
            } else {
                findViewById<RecyclerView>(R.id.rv_add_fee).show(false)
            }
        }
    }


    /**
     * Priority order: pay_type 1 gives grey even for a waiting order, then pay_type 3, then status
     * "300" gives orange, and anything else gives red.
     */
    private fun getStatusTextColor(bean: OrderDetailsBean): Int {

        return when {
            bean.order_charge?.pay_type == 1 -> {
                R.color.textColorGraySecond
            }
            bean.order_charge?.pay_type == 3 -> {
                R.color.textColorGrayFirst
            }
            bean.order_status.status == "300" -> {
                R.color.textColorOrange
            }
            else -> {
                R.color.textColorRedFirst
            }
        }
    }

    /**
     * 初始化控件
     */
    private fun initWdigets() {
        // The adapter is only created if missing, so a second call keeps the same adapter and its
        // data.
        run {
            if (!::mPayResultAdapter.isInitialized) {
                mPayResultAdapter = PayResultAdapter()
            }
            findViewById<RecyclerView>(R.id.rv_add_fee).apply {
                this.layoutManager = LinearLayoutManager(this@PayResultActivity)
                this.adapter = mPayResultAdapter
            }
        }

        findViewById<MaterialButton>(R.id.btnPayResultBack2Main).text =
            getString(if (isFromHistoryOrders) R.string.fanhui else R.string.fanhuishouye)

        // Result arrives in the onTheWayClosed observer.
        findViewById<MaterialButton>(R.id.btn_pay_result_rest).noQuickClick {
            mViewModel.onTheWayClose()
        }
        // Closes only this screen, leaving the screens below it open.
        findViewById<MaterialButton>(R.id.btn_pay_result_work).noQuickClick {
            ActivityHelper.finish(PayResultActivity::class.java)
        }

        // Sends the amount in cents, rounded. For example, "12.3" becomes 1230 and "8" becomes
        // 800. A blank amt shows a toast and sends nothing.
        findViewById<TextView>(R.id.tvPayResultShuziRmb).noQuickClick {
            orderDetailsBean?.let { orderBean ->
                if (amt.isBlank()) {
                    showToast("请退出重进后再试")
                    return@let
                }
                mViewModel.createShuziRmb(
                    orderBean.orderNo,
                    Math.round(amt.toDouble() * 100).toString(),
                )
            }
        }

        findViewById<TextView>(R.id.tvPayResultCopy).apply {
            this.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            this.paint.isAntiAlias = true
            setOnClickListener {
                orderDetailsBean?.let { it ->
                    copyOrderId(it.orderNo)
                }
            }
        }

        // The outcome is shown by showRemindResult() through the reminderPaySucc observer.
        findViewById<MaterialButton>(R.id.btnPayResultMsg)
            .setOnClickListener {  //乘客未支付 点击提醒乘客支付
                orderDetailsBean?.let { orderDetail ->
                    mViewModel.reminderPay(orderDetail.orderNo)
                }
            }

        // From history, only this screen closes. Otherwise NavigationActivity and every screen
        // except the main one are closed too.
        findViewById<MaterialButton>(R.id.btnPayResultBack2Main).setOnClickListener {
            ActivityHelper.finish(PayResultActivity::class.java)
            if (!isFromHistoryOrders) {
                ActivityHelper.finish(NavigationActivity::class.java)
                ActivityHelper.finishExceptMain()
            }
        }

        //线下支付点击时弹窗提示
        findViewById<TextView>(R.id.tvPayResultCash)
            .setOnClickListener {
                changeOffLinePayDialog()
            }

        initMore()

        findViewById<CustomToolBar>(R.id.toolBarPayResult).setBackgroundColor(
            if (SettingsStore.nightMode) {
                ContextCompat.getColor(this@PayResultActivity, R.color.bgColorPrimary)
            } else {
                ContextCompat.getColor(this@PayResultActivity, R.color.colorTransparent)
            }
        )

    }

    /**
     * 修改为线下支付的弹窗
     */
    private fun changeOffLinePayDialog() {
        // Confirming reports a cash payment of the current amt with pay type 1 and fixed remaining
        // arguments. The page only changes when notificationPay later reports true.
        MessageDialog.Builder(this)
            .setTitle("提示")
            .setContent("确认现金收款吗？")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setAnimStyle(R.style.IOSAnimStyle)
            .setTextColor(
                R.id.tv_cancel,
                ResourcesCompat.getColor(resources, R.color.textColorWhite, null)
            )
            .setBackground(R.id.tv_cancel, R.drawable.shape_red_solid_radius_5)
            .setBackground(R.id.tv_confirm, R.drawable.shape_blue_bg_radius_5)
            .setCancelClickListener { dialog, view ->
                dialog?.dismiss()
            }
            .setConfirmClickListener { dialog, view ->
                orderDetailsBean?.let {
                    mViewModel.notificationPayment(
                        it.orderNo,
                        amt,
                        1,
                        "0",
                        "0",
                        "0"
                    )
                }
                dialog?.dismiss()
            }
            .show()
    }

    /**
     * The arrow rotates 180° while the change panel is open and returns to 0° when it closes.
     */
    private fun initMore() {
        findViewById<LinearLayout>(R.id.llPayResultMore).apply {
            this.setOnClickListener {
                isMoreShowing = isMoreShowing.not()
                this@PayResultActivity.findViewById<ImageView>(R.id.ivPayResultMore).rotation =
                    if (isMoreShowing) 180f else 0f
                this@PayResultActivity.findViewById<LinearLayout>(R.id.llPayResultMoreChange).visibility =
                    if (isMoreShowing) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Reuses the singleton and registers this activity so that socket pushes reach
     * handlerPayResult().
     */
    private fun initNetty() {
        if (client == null) {
            client = NettyClient.getInstance()
        }
        client?.registerDecoderObserve(this)
    }

    override fun statusBarDarkFont(): Boolean = false

    /**
     * The status bar colour follows night mode, matching the toolbar background set in
     * initWdigets().
     */
    override fun immersionBarView(): View {
        if (SettingsStore.nightMode) {
            immersionBar.statusBarColor(R.color.bgColorPrimary)
        } else {
            immersionBar.statusBarColor(R.color.colorTransparent)
        }
        return findViewById<CustomToolBar>(R.id.toolBarPayResult)
    }

    /**
     * Clears pending query and render messages and any delayed speech first, then stops and
     * releases speech and unregisters from the socket, all before super.onDestroy().
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        SpeechCompound.stopSpeaking()
        compat?.release()
        client?.unRegisterDecoderObserve(this)
        super.onDestroy()
    }

    override fun viewModelClass(): Class<PayResultViewModel> {
        return PayResultViewModel::class.java
    }


}
