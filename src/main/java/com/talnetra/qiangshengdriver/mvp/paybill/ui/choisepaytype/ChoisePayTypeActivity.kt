/*
 * Lets a driver set the fare for the current order and collect it by cash, in-app payment or
 * digital RMB. The launch flags isTaxi and isNewTaxi pick the mode: the fee field is typed on a
 * custom keyboard after a short countdown, filled from meter fees pushed over the NettyClient
 * socket, or filled from order amounts the ViewModel is polled for. Order details come from
 * OrderingOrderStore or from the ViewModel, and each arrival runs viewChange again. Choosing a
 * method opens a confirm dialog, then goPay either sends a payment notification or creates a
 * digital-RMB code. A successful notification, or a payment result pushed over the socket, opens
 * the pay-result screen and closes this one.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.google.android.material.button.MaterialButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.amt2
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.ext.starPhone
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.SpeakConfirmOnlinePaymentBean
import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.model.tts.SpeechCompound
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.LogUtils
import com.talnetra.common.utils.OrderUtils
import com.talnetra.keyboard.KeyboardUtil
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsOrderInfoView
import com.talnetra.qiangshengdriver.common.widgets.PhoneCallDialog
import com.talnetra.qiangshengdriver.mvp.order.details.OrderDetailsActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult.PayResultActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.shuzirmbqrcode.ShuziRmbActivity
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve
import com.talnetra.qiangshengdriver.mvp.widget.AmountEditTextView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

//选择支付方式
class ChoisePayTypeActivity : BaseVmActivity<ChoisePayTypeViewModel>(), View.OnClickListener, OrderSocketObserve {

    /**
     * Taken first from the stored ordering order, or else from the launch extra as a decimal
     * string; polling, result screens and phone lookups all use it.
     */
    private var orderNo: String? = null
    private var keyboardUtil: KeyboardUtil? = null
    private var compat: SpeechCompound? = null
    private var disposable: Disposable? = null
    private var tvCountdownTime: TextView? = null
    /**
     * Stays true until the countdown completes or a socket meter fee is accepted; while it is
     * true, the socket callbacks may write into the fee field.
     */
    private var isCanWaiteAmt = true
    /**
     * Amount from orderAmountRes in plain non-taxi mode, which goPay sends for that mode; while it
     * is null or empty, viewChange pre-fills the field from orderAmount instead.
     */
    private var onlineOrderPayAmt: String? = null
    /**
     * Set only by the order-details observer, and only for non-taxi orders, where a missing value
     * becomes "0".
     */
    private var orderAmount: String? = null
    private var countDownDialog: AlertDialog? = null
    private var isTaxi = true
    private var isNewTaxi = false
    /**
     * New-taxi amount from orderAmountRes; goPay sends it as the pay amount and subtracts meterAmt
     * from it.
     */
    private var driverGetAmt: String? = "0"
    /**
     * Filled by checkNeedPop and later saved by saveNoNoticeChecked, so the pop-up check must run
     * before the "don't remind" choice is stored.
     */
    private var currentDay = 0
    private var lastDay = 0
    /**
     * Copied from the order details before viewChange runs; in non-taxi mode it hides the
     * extra-fee group and relabels the add-fee button.
     */
    private var isFixedPay = false
    
    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun startActivity(
            orderId: Long = 0L,
            order_amount: String?,
            isTaxi: Boolean = true,
            isNewTaxi: Boolean = false
        ) {
            // The order id is stored as a Long, which initData reads back with a default of 0L,
            // and a null amount is stored as "0.00".
            val bundle = mapOf(
                EXTRA_ORDER_ID to orderId,
                EXTRA_ORDER_AMOUNT to (order_amount ?: "0.00"),  // 设置默认值为 "0.00"，避免 null
                EXTRA_IS_TAXI to isTaxi,
                EXTRA_IS_NEW_TAXI to isNewTaxi
            )
            ActivityHelper.start(ChoisePayTypeActivity::class.java, bundle)
        }

        /**
         * The only message the handler at the bottom reacts to; each one triggers a single
         * order-amount query.
         */
        private const val HANDLER_QUERY_PAY_AMT = 100
        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_ORDER_AMOUNT = "order_amount"
        private const val EXTRA_IS_TAXI = "is_taxi"
        private const val EXTRA_IS_NEW_TAXI = "is_new_taxi"
        private const val EXTRA_CAR_TYPE = "car_type"

        // 支付方式常量
        const val PAY_TYPE_CASH = 1
        const val PAY_TYPE_APP = 2
        const val PAY_TYPE_SHUZIRMB = 3
    }

    override fun layoutRes(): Int =
        R.layout.activity_choise_pay_type

    override fun viewModelClass(): Class<ChoisePayTypeViewModel> = ChoisePayTypeViewModel::class.java

    private var client: NettyClient? = null
    /**
     * Follows the fee field through the TextWatcher, becoming "0" when the field is blank; the
     * socket callbacks also write to it, and goPay sends it in new-taxi mode.
     */
    private var meterAmt: String = "0"
    /**
     * Set once the add-fee button starts a payment; after that, handlerPayResult ignores socket
     * pay results.
     */
    private var isPayPress = false
    /**
     * Registers this activity with the socket client so the 300/600 meter-fee and pay-result
     * callbacks arrive here; onDestroy undoes the registration.
     */
    private fun initNetty() {
        if (client == null) client = NettyClient.getInstance()
        client?.registerDecoderObserve(this)
    }

    override fun saveData(savedInstanceState: Bundle?) {
        initNetty()
        initWidgets()
    }
    
    /**
     * Resolves the order number and mode flags, builds the views, and in non-taxi mode starts
     * polling for the amount when none is known.
     */
    override fun initData() {
        super.initData()
        compat = SpeechCompound(this)
        val orderingOrder: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
        orderNo = orderingOrder?.orderNo
        isTaxi = intent.getBooleanExtra(EXTRA_IS_TAXI, true)
        isNewTaxi = intent.getBooleanExtra(EXTRA_IS_NEW_TAXI, false)
        // Runs before the intent fallback, so this request happens only when the stored order has
        // a number; initOrder may ask again if that order lacks coordinates.
        orderNo?.let { mViewModel.getOrderDetails(it) }
        
        if (orderNo.isNullOrEmpty()) {
            orderNo = intent.getLongExtra(EXTRA_ORDER_ID, 0L).toString()
        }
        
        initOrder()
        viewChange()
        
        // Both "" and "0" count as empty here, so the waiting label shows and the add-fee button
        // stays disabled for non-taxi orders until an amount arrives.
        val isOrderAmountEmpty = orderAmount.isNullOrEmpty() || orderAmount == "0"
        findViewById<TextView>(R.id.tv_amt_watting).show(!isTaxi && isOrderAmountEmpty)
        findViewById<MaterialButton>(R.id.btn_add_fee).isEnabled = isTaxi || !isOrderAmountEmpty
        
        // The first query goes out after 200 ms; the orderAmountRes observer then repeats it every
        // 2000 ms until a response has data.
        if (!isTaxi) {
            val amt = orderAmount
            if (amt.isNullOrEmpty() || amt.toDouble() == 0.0) {
                handler.sendEmptyMessageDelayed(HANDLER_QUERY_PAY_AMT, 200)
            }
        }
    }

    /**
     * Applies the current mode and order state to the views, and is safe to call repeatedly
     * because the details observer and upDatePayType both call it again.
     */
    private fun viewChange() {
        // Taxi and new-taxi fares are limited to 4 characters, for example "9999" or "99.5"; other
        // modes allow 7, such as "1234.56".
        findViewById<EditText>(R.id.etChoisePayTypeFee).filters = arrayOf(InputFilter.LengthFilter(if (isTaxi || isNewTaxi) 4 else 7))
        findViewById<TextView>(R.id.tvChoisePayTypeFee).text = getString(if (isTaxi || isNewTaxi) R.string.zongfeiyong else R.string.sijilaodongbaochoumaohao)
        
        // In taxi mode, the pay buttons follow the stored order, and the field is locked behind
        // the countdown dialog until initCountDown unlocks it.
        if (isTaxi) {
            val orderingOrder: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
            findViewById<ConstraintLayout>(R.id.cl_fees_online).show(false)
            findViewById<TextView>(R.id.tvChoisePayTypedisc).show(true)
            applyTaxiPayButtons(orderingOrder)
            findViewById<EditText>(R.id.etChoisePayTypeFee).apply {
                isFocusable = true
                isFocusableInTouchMode = true
            }
            initKeyBoard()
            initLoading()
            initCountDown()
        } else {
            findViewById<TextView>(R.id.tvChoisePayTypedisc).show(false)
            findViewById<MaterialButton>(R.id.btnChoisePayTypeApp).show(false)
            findViewById<MaterialButton>(R.id.btnChoisePayTypeCash).show(false)
            findViewById<MaterialButton>(R.id.btnChoisePayTypeShuzirmb).show(false)
            findViewById<ConstraintLayout>(R.id.cl_fees_online).show(true)
            findViewById<Group>(R.id.group_add_fee).show(!isFixedPay)
            if (isFixedPay) {
                findViewById<MaterialButton>(R.id.btn_add_fee).text = "确认"
            }
            if (isNewTaxi) {
                findViewById<EditText>(R.id.etChoisePayTypeFee).apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
                initKeyBoard()
                initLoading()
                initCountDown()
            } else {
                // The field is pre-filled only while no polled amount exists, so a later
                // viewChange does not overwrite the driverAmount set by the orderAmountRes
                // observer.
                if (onlineOrderPayAmt.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.etChoisePayTypeFee).setText(
                        (orderAmount.let { 
                            if (it.isNullOrEmpty()) "0" else it 
                        }).toDouble().amt2()
                    )
                }
                // In plain non-taxi mode the amount is read-only, and the driver only confirms it.
                findViewById<EditText>(R.id.etChoisePayTypeFee).apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
                findViewById<TextView>(R.id.tvChoisePayTypedisc).show(false)
            }
        }
    }

    /**
     * If the stored order is missing or has no start coordinates, it fetches details and lets the
     * orderDetailsBean observer render the screen; otherwise it announces and renders at once.
     */
    private fun initOrder() {
        val orderingOrder: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
        if (orderingOrder == null || orderingOrder.start_point_lat.isNullOrBlank() || orderingOrder.start_point_lng.isNullOrBlank()) {
            orderNo?.let { mViewModel.getOrderDetails(it) }
            return
        } else {
            speakArriavedSound(orderingOrder.channel)
            showOrderView(orderingOrder)
        }
    }

    /**
     * Plays a local voice clip chosen by channel: channels 1003 and 1013 share one clip, 1018 has
     * its own, and 0 or any other channel plays nothing.
     */
    private fun speakArriavedSound(channel: Long) {
        if (channel == 0L) {
            return
        }
        val musicId = when (channel) {
            1003L, 1013L -> {
                R.raw.online_payment_only_full_amount_advanced_by_the_platform_no_fees
            }
            1018L -> {
                R.raw.for_this_ride_online_payment_is_suggested_full_amount_advanced_by_the_platform_no_fees
            }
            else -> {
                -1
            }
        }
        if (musicId == -1) {
            return
        }

        compat?.startSpeakLocalNew(
            this,
            musicId,
            false
        )
    }

    /**
     * Builds a new KeyboardUtil on every call, hides the system soft keyboard for the fee field,
     * and attaches the custom keyboard to it instead.
     */
    private fun initKeyBoard() {
        keyboardUtil = KeyboardUtil(this, false)
        keyboardUtil!!.hideSystemSofeKeyboard(this, findViewById(
            R.id.etChoisePayTypeFee))
        keyboardUtil!!.attachTo(findViewById(R.id.etChoisePayTypeFee))
    }

    @SuppressLint("SetTextI18n")
    private fun initWidgets() {
        // Blank amounts and amounts above 9999 are rejected. For an order whose isCorpPersonalCash
        // is true, the driver must confirm before a cash payment; every other order goes straight
        // to an APP payment.
        findViewById<MaterialButton>(R.id.btn_add_fee).noQuickClick {
            if (findViewById<EditText>(R.id.etChoisePayTypeFee)
                    .text.isNullOrBlank() || findViewById<EditText>(R.id.etChoisePayTypeFee)
                    .text.toString().toDouble() > 9999
            ) {

                showToast("输入金额不能大于9999")
                return@noQuickClick
            }
            isPayPress = true
            val order: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
            if (order?.isCorpPersonalCash == true) {
                // 个人现金：弹提示确认后走现付流程
                showCorpCashConfirmDialog()
            } else {
                goPay(PAY_TYPE_APP)
            }
        }

        // Long-press is turned off, so no paste or selection menu can put text in the field
        // without the custom keyboard.
        findViewById<EditText>(R.id.etChoisePayTypeFee).isLongClickable = false

        findViewById<EditText>(R.id.etChoisePayTypeFee).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                keyboardUtil?.showSoftKeyboard()
            } else {
                keyboardUtil?.hideKeyboard()
            }
        }
        findViewById<EditText>(R.id.etChoisePayTypeFee).setOnClickListener {
            if (keyboardUtil?.isShowing == false) {
                keyboardUtil?.showSoftKeyboard()
            }
        }
        findViewById<EditText>(R.id.etChoisePayTypeFee)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Any non-blank text enables all three pay buttons; meterAmt then takes the text, so
            // the socket callbacks' setText calls reach it here as well.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<MaterialButton>(R.id.btnChoisePayTypeApp).isEnabled =
                    !(s == null || s.isBlank())
                findViewById<MaterialButton>(R.id.btnChoisePayTypeCash).isEnabled =
                    !(s == null || s.isBlank())
                findViewById<MaterialButton>(R.id.btnChoisePayTypeShuzirmb).isEnabled =
                    !(s == null || s.isBlank())
                meterAmt = if(s == null || s.isBlank()) "0" else s.toString()
                chengeAddFeeView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<CustomToolBar>(
            R.id.toolChoisePayType
        )?.apply {
            // Back first closes an open custom keyboard, and only a second tap closes the
            // activity.
            setLeftIconClickListener {
                if (keyboardUtil?.isShowing == true) {
                    keyboardUtil?.hideKeyboard()
                } else {
                    ActivityHelper.finish(ChoisePayTypeActivity::class.java)
                }
            }
            setRightTextClickListener {
                hideKeyBoard()
                OrderDetailsActivity.start()
            }
        }
        findViewById<MaterialButton>(R.id.btnChoisePayTypeApp).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btnChoisePayTypeCash).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btnChoisePayTypeShuzirmb).setOnClickListener(this)
    }

    /**
     * Only in taxi or new-taxi mode, the add-fee button is enabled when the typed fare is at least
     * 14; for example "13.5" disables it, and a blank field counts as 0.
     */
    private fun chengeAddFeeView() {
        if (!isTaxi && !isNewTaxi) return
        if (driverGetAmt.isNullOrBlank() || meterAmt.isBlank()) return

        val etChoisePayTypeFeeTxt = findViewById<EditText>(R.id.etChoisePayTypeFee).text.toString().trim()
        findViewById<MaterialButton>(R.id.btn_add_fee).isEnabled = (if (etChoisePayTypeFeeTxt.isBlank()) "0" else etChoisePayTypeFeeTxt).toDouble() >= 14
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnChoisePayTypeApp -> {
                showConfirmPayDialog(PAY_TYPE_APP)
            }

            R.id.btnChoisePayTypeCash -> {
                showConfirmPayDialog(PAY_TYPE_CASH)
            }

            R.id.btnChoisePayTypeShuzirmb -> {
                showConfirmPayDialog(PAY_TYPE_SHUZIRMB)
            }
        }
    }

    /**
     * Emits 1 to 4 at 0, 1, 2 and 3 seconds, so the dialog shows 3s, 2s, 1s and 0s; on completion
     * it makes the field editable and focused, closes the meter-fee window and dismisses the
     * dialog.
     */
    private fun initCountDown() {
        // A countdown that is still running is kept, so later viewChange calls neither stack
        // timers nor push back the unlock.
        if (disposable?.isDisposed == false) return
        disposable = Flowable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tvCountdownTime?.text = ((4 - it).toString() + "s") }
            .doOnComplete {
                //通知用户可以输入
                findViewById<EditText>(R.id.etChoisePayTypeFee).apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                // Uses the stored disposable only to confirm the subscription exists before ending
                // the waiting window and releasing it.
                disposable?.let {
                    isCanWaiteAmt = false
                    countDownDialog?.dismiss()
                    it.dispose()
                }

            }
            .subscribe()
    }

    /**
     * Builds the countdown dialog only once, as a blocking dialog that cannot be cancelled; later
     * calls only re-show it if it is hidden.
     */
    private fun initLoading() {
        if (countDownDialog == null) {
            val builder = AlertDialog.Builder(BaseActivity.mContext, R.style.TransparentDialog)
            val view: View = LayoutInflater.from(BaseActivity.mContext).inflate(R.layout.layout_dialog_countdown, null)
            tvCountdownTime = view.findViewById(R.id.tv_countdown_time)
            countDownDialog = builder.create()
            countDownDialog?.setCanceledOnTouchOutside(false)
            countDownDialog?.setCancelable(false)
            countDownDialog?.show()
            // The custom view is set after show(), once the dialog window has its own content
            // installed, so it replaces that content.
            countDownDialog?.window?.setContentView(view)
        } else {
            if (!countDownDialog!!.isShowing) {
                countDownDialog?.show()
            }
        }
    }

    /**
     * Socket callback that applies only while waiting, only when no non-zero meter amount exists
     * yet, and only in new-taxi mode. A reported fee other than "0" fills the field and enables
     * the add-fee button, and then the waiting ends.
     */
    override fun handler300TypeIsHasOrder(dataBean: HartBackBean) {
        if (isCanWaiteAmt) {
            if (meterAmt.isNotBlank() && meterAmt.toDouble() != 0.0) {
                LogUtils.e("dataBean.meter_fee == ${dataBean.meter_fee}")
                return
            }

            // Returning here leaves isCanWaiteAmt true, so a later callback can still fill the
            // field.
            if (!isNewTaxi) return

            meterAmt = dataBean.meter_fee ?: "0"
            if (meterAmt != "0") {
                findViewById<EditText>(R.id.etChoisePayTypeFee).setText(meterAmt)
                findViewById<MaterialButton>(R.id.btn_add_fee).isEnabled = true
            }

            isCanWaiteAmt = false
        }
        LogUtils.e("dataBean.meter_fee == ${dataBean.meter_fee}")
    }

    //300或600  是否返回计价金额
    override fun handler300Or600TypeIsBackMeterFee(dataBean: HartBackBean) {
        if (isCanWaiteAmt) {
            val meter_fee = dataBean.meter_fee
            meter_fee?.let {

                if (meterAmt.isBlank() || meterAmt.toDouble() == 0.0) {
                    meterAmt = it
                    isCanWaiteAmt = false
                }

                if (it != "0") {
                    findViewById<EditText>(R.id.etChoisePayTypeFee).setText(it)
                    findViewById<MaterialButton>(R.id.btn_add_fee).isEnabled = true
                }
            }
        }
    }

    /**
    收到实时支付
     */
    override fun handlerPayResult(dataBean: HartBackBean) {
        // A payment already started from btn_add_fee is handled by the notificationPay observer,
        // so the pushed result is ignored.
        if (isPayPress) {
            return
        }
        orderNo?.let {
            PayResultActivity.start(findViewById<EditText>(R.id.etChoisePayTypeFee).text.trim().toString(), it.toLong(), null, true)
        }
        // Closes both this screen and the digital-RMB QR screen, because this result may arrive
        // while that screen is on top.
        ActivityHelper.finish(ChoisePayTypeActivity::class.java, ShuziRmbActivity::class.java)
    }

    override fun observe() {
        super.observe()
        // With data, new-taxi mode keeps orderAmount as driverGetAmt, while other modes keep it as
        // onlineOrderPayAmt and show driverAmount in the field. Without data, the next poll is
        // scheduled in 2000 ms, which keeps the polling loop going.
        mViewModel.orderAmountRes.observe(this) {
                if (it.isHaveData) {
                    findViewById<TextView>(R.id.tv_amt_watting).show(false)
                    if (isNewTaxi) {
                        driverGetAmt = it.orderAmount
                        findViewById<MaterialButton>(R.id.btn_add_fee).isEnabled = !findViewById<EditText>(R.id.etChoisePayTypeFee).text.isNullOrEmpty()
                    }else {
                        onlineOrderPayAmt = it.orderAmount
                        findViewById<EditText>(R.id.etChoisePayTypeFee).setText(it.driverAmount)
                        findViewById<MaterialButton>(R.id.btn_add_fee).isEnabled = true
                    }
                } else {
                    handler.sendEmptyMessageDelayed(HANDLER_QUERY_PAY_AMT, 2000)
                }
            }
        // On a successful notification, it posts the chosen pay type and order channel (-1 without
        // an order) for the speech event bus, opens the result screen with getPayAmt, and
        // finishes.
        mViewModel.notificationPay.observe(this) {// true 为通知成功
                if (it) {
                    orderNo?.let {s->
                        findViewById<EditText>(R.id.etChoisePayTypeFee) ?: return@observe
                        val order: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
                        LiveEventBus
                            .get(
                                "speack_comfirm_online_payment",
                                SpeakConfirmOnlinePaymentBean::class.java
                            )
                            .post(
                                SpeakConfirmOnlinePaymentBean(
                                    choisedPayType,
                                    order?.channel ?: -1L
                                )
                            )
                        PayResultActivity.start(getPayAmt(), s.toLong(), null, true)
                    }
                    ActivityHelper.finish(ChoisePayTypeActivity::class.java)
                }
            }
        mViewModel.loadingStatus.observe(this) {
                if (it)
                    showProgressDialog(R.string.loading)
                else
                    dismissProgressDialog()
            }

        // A blank phone number means the call window has passed. Otherwise the once-a-day notice
        // pop-up is shown before dialling, or the number is dialled directly.
        mViewModel.phoneNo.observe(this) {
            if (it.phone.isNullOrBlank()) {
                showOverTimeDialog()
            } else {
                if (checkNeedPop()) {
                    showPhoneCallPop(it.phone)
                } else {
                    OrderUtils.callPhone(this, it.phone)
                }
            }
        }

        // The store is updated before showOrderView, so the viewChange calls inside upDatePayType
        // and on the next line read these fresh details, including isFixedPay.
        mViewModel.orderDetailsBean.observe(this) {
            if (!it.isTaxi) {
                orderAmount = it.order_amount ?: "0"
            }
            isFixedPay = it.isFixedPay
            speakArriavedSound(it.channel)
            OrderingOrderStore.upDateOrderingOrder(it)
            showOrderView(it)
            viewChange()
        }

        // Opens the digital-RMB QR screen with the created code, once the order number is known.
        mViewModel.shuziRmbBean.observe(this) {
                orderNo?.let { it1 ->
                    ShuziRmbActivity.start(it, it1, false)
                }
            }
    }

    /**
     * For taxi orders it returns the field text. For other orders it returns the fare plus park,
     * road and other fees; for example "30" + "5" + "" + "2." becomes 30 + 5 + 0 + 2 = 37,
     * formatted by amt2.
     */
    private fun getPayAmt() : String{
        val etChoisePayTypeFeeTxt = findViewById<EditText>(R.id.etChoisePayTypeFee).text.toString().trim()
        val orderingOrder = OrderingOrderStore.getOrderingOrder()
        // The branch depends on the stored order's isTaxi, whereas getOtherFee checks the
        // activity's isTaxi flag.
        if (orderingOrder?.isTaxi == true) {
            return if (etChoisePayTypeFeeTxt.isEmpty()) "0.00" else etChoisePayTypeFeeTxt
        } else {
            val payAmount = if (etChoisePayTypeFeeTxt.isEmpty()) "0.00" else etChoisePayTypeFeeTxt
            val payAmountDouble = payAmount.toDouble()
            val parkFeeStr = getOtherFee(1)
            val roadFeeStr = getOtherFee(2)
            val otherFeeStr = getOtherFee(3)
            val parkFee = parkFeeStr.toDouble()
            val roadFee = roadFeeStr.toDouble()
            val otherFee = otherFeeStr.toDouble()
            return (payAmountDouble + parkFee + roadFee + otherFee).amt2()
        }
    }
    /**
     * True when today's day value is greater than the one stored when the driver last ticked the
     * checkbox, so the notice shows at most once per day after opting out.
     */
    private fun checkNeedPop() : Boolean {
        currentDay = DateUtils.getCurrentDay()
        lastDay = SettingsStore.getCallLastNoticeDate()
        return currentDay > lastDay
    }

    private fun showPhoneCallPop(phoneNo: String) {
        // Confirming stores today as the last notice day if the checkbox is ticked, and always
        // dials the passenger.
        PhoneCallDialog.Builder(this)
            .setContent("请使用${UserInfoStore.getPhone().starPhone()}号码拨打乘客")
            .setConfirmClickListener { dialog, _ ->
                if (dialog.getContentView()?.findViewById<AppCompatCheckBox>(R.id.cbViewCallPhonePop)!!.isChecked) {
                    saveNoNoticeChecked()
                }
                OrderUtils.callPhone(this, phoneNo)
                dialog?.dismiss()
            }
            .show()
    }

    private fun saveNoNoticeChecked() {
        SettingsStore.setCallLastNoticeDate(currentDay)
    }

    private fun showOverTimeDialog() = MessageDialog.Builder(this)
    .setTitle(resources.getString(R.string.tishi))
    .setContent("已超时，如需联系乘客请通过客服")
    .showSingleButton(true)
    .setSingleConfirmText("知道了")
    .setSingleConfirmClickListener { dialog, _ ->
        dialog?.dismiss()
    }
    .show()

    /**
     * Refreshes the pay-type buttons and text, then fills the order-info view; its phone callback
     * asks the ViewModel to generate a number for the stored order.
     */
    private fun showOrderView(orderdetails: OrderDetailsBean) {
        upDatePayType(orderdetails)
        findViewById<OrderDetailsOrderInfoView>(
            R.id.orderInfoViewChoisePayType
        ).addOrderInfo(orderdetails).addPhoneCallLisenter(object : OrderDetailsOrderInfoView.OnPhoneCallLisenter {
            override fun callPhone() {
                val order: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
                order?.let { mViewModel.generate(it.orderNo) }
            }
        }).show()
    }

    /**
     * Enterprise-settled orders show only APP, personal-cash orders show only cash, and other
     * orders show each button whose flag is set. A null order shows none.
     */
    private fun applyTaxiPayButtons(orderdetails: OrderDetailsBean?) {
        when {
            orderdetails?.isCorpEnterpriseSettle == true -> {
                findViewById<MaterialButton>(R.id.btnChoisePayTypeApp).show(true)
                findViewById<MaterialButton>(R.id.btnChoisePayTypeCash).show(false)
                findViewById<MaterialButton>(R.id.btnChoisePayTypeShuzirmb).show(false)
            }
            orderdetails?.isCorpPersonalCash == true -> {
                findViewById<MaterialButton>(R.id.btnChoisePayTypeApp).show(false)
                findViewById<MaterialButton>(R.id.btnChoisePayTypeCash).show(true)
                findViewById<MaterialButton>(R.id.btnChoisePayTypeShuzirmb).show(false)
            }
            else -> {
                findViewById<MaterialButton>(R.id.btnChoisePayTypeApp)
                    .show(orderdetails?.online_pay == true)
                findViewById<MaterialButton>(R.id.btnChoisePayTypeCash)
                    .show(orderdetails?.offline_pay == true)
                findViewById<MaterialButton>(R.id.btnChoisePayTypeShuzirmb)
                    .show(orderdetails?.virtualRmbPay == true)
            }
        }
    }

    private fun showCorpCashConfirmDialog() {
        MessageDialog.Builder(this)
            .setTitle("提示")
            .setContent("该订单需乘客现金支付")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setAnimStyle(R.style.IOSAnimStyle)
            .setBackground(R.id.tv_confirm, R.drawable.shape_blue_bg_radius_5)
            .setCancelClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setConfirmClickListener { dialog, _ ->
                dialog?.dismiss()
                goPay(PAY_TYPE_CASH)
            }
            .show()
    }

    private val sbDis = StringBuilder()
    /**
     * Runs viewChange, reapplies the taxi buttons, and rebuilds the description text from the
     * order's cash, APP and digital-RMB flags.
     */
    private fun upDatePayType(orderdetails: OrderDetailsBean) {
        viewChange()
        if (isTaxi) applyTaxiPayButtons(orderdetails)
        // The shared builder is reused, so it must be cleared before appending, or the lines from
        // earlier orders would pile up.
        sbDis.clear()
        if (orderdetails.offline_pay)
            sbDis.append("现金收款：(现金、交通卡、支付宝或微信收款码）")
                .append("\n")
        if (orderdetails.online_pay)
            sbDis.append("APP收款：(渠道APP线上付款，如‘美团支付’）")
                .append("\n")
        if (orderdetails.virtualRmbPay)
            sbDis.append("数字人民币电子支付收款：(数字人民币扫码支付）")

        findViewById<TextView>(R.id.tvChoisePayTypedisc).setText(sbDis.toString())
    }

    /**
     * The pay buttons are enabled only when the field has text, so the parse sees a non-blank
     * value. Amounts under 14 are refused, and the 9999 limit is checked again after confirming.
     */
    private fun showConfirmPayDialog(payType: Int) {
        val payAmount = findViewById<EditText>(R.id.etChoisePayTypeFee).text.toString()
        if (payAmount.trim().toDouble() < 14) {
            showToast(String.format(getString(R.string.jineshuruxianzhi), 14))
            return
        }
        hideKeyBoard()
        MessageDialog.Builder(this)
            .setTitle("确认收款")
            .setContent("收款金额：${
                findViewById<EditText>(R.id.etChoisePayTypeFee).text.toString().trim().toDouble().amt2()
            }元\n收款方式：${
                when (payType) {
                    PAY_TYPE_CASH -> {
                        "现金收款"
                    }
                    PAY_TYPE_APP -> {
                        "APP收款"
                    }
                    else -> {
                        "数字人民币"
                    }
                }
            }")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setAnimStyle(R.style.IOSAnimStyle)
            .setBackground(R.id.tv_confirm, R.drawable.shape_blue_bg_radius_5)
            .setCancelClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setConfirmClickListener { dialog, _ ->
                dialog?.dismiss()
                if (findViewById<EditText>(R.id.etChoisePayTypeFee)
                        .text.isNullOrBlank() || findViewById<EditText>(R.id.etChoisePayTypeFee)
                        .text.toString().toDouble() > 9999
                ) {
                    showToast("输入金额不能大于9999")
                } else {
                    goPay(payType)
                }

            }
            .show()
    }


    private var choisedPayType = -1

    /**
     * APP payment on channels 1003, 1013 or 1018 plays one clip, and cash on channel 1018 plays
     * another; other cases stay silent.
     */
    private fun speakPaymentChoiseSound(payType: Int) {
        val order: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
        order?.also {
            if (payType == PAY_TYPE_APP) {
                if (it.channel == 1003L
                    || it.channel == 1013L
                    || it.channel == 1018L
                ) {

                    compat?.startSpeakLocalNew(
                        this,
                        R.raw.online_payment_selected_do_not_collect_cash_again,
                        false
                    )

                }
            } else if (payType == PAY_TYPE_CASH) {
                if (it.channel == 1018L) {

                    compat?.startSpeakLocalNew(
                        this,
                        R.raw.cash_payment_selected_confirm_fare_receipt,
                        false
                    )

                }
            }
        }
    }

    private fun hideKeyBoard() {
        if (keyboardUtil?.isShowing == true) {
            keyboardUtil?.hideKeyboard()
        }
    }

    /**
     * Records the chosen type for the notificationPay observer, and reads the three extra-fee
     * fields, sending each blank one as "0".
     */
    private fun goPay(payType: Int) {
        choisedPayType = payType
        val etParkFee = findViewById<AmountEditTextView>(
            R.id.et_add_fee_park
        ).text.toString()
        val etRoadFee = findViewById<AmountEditTextView>(
            R.id.et_add_fee_rode
        ).text.toString()
        val etOtherFee = findViewById<AmountEditTextView>(
            R.id.et_add_fee_other
        ).text.toString()

        when(payType) {
            // The amount depends on the mode: new taxi sends driverGetAmt, taxi sends the typed
            // fare, and other modes send onlineOrderPayAmt. In new-taxi mode, meterAmt and the
            // difference are sent too; for example 50 minus 42 gives 8, formatted by amt2. Without
            // a stored order, nothing is sent.
            PAY_TYPE_CASH, PAY_TYPE_APP -> {
                val orderingOrder = OrderingOrderStore.getOrderingOrder()
                orderingOrder?.let { order ->
                    mViewModel.notificationPayment(
                        order.orderNo,
                        when {
                            isNewTaxi -> driverGetAmt ?: "0"
                            isTaxi -> findViewById<EditText>(R.id.etChoisePayTypeFee).text.toString().trim()
                            else -> onlineOrderPayAmt ?: "0"
                        },
                        payType, if (etOtherFee.isEmpty()) "0" else etOtherFee,
                        if (etParkFee.isEmpty()) "0" else etParkFee,
                        if (etRoadFee.isEmpty()) "0" else etRoadFee,
                        if (isNewTaxi) meterAmt else "0",
                        if (isNewTaxi) (driverGetAmt!!.toDouble() - meterAmt.toDouble()).amt2() else ""
                    )
                }
            }

            // The digital-RMB amount is sent in cents: "12.34" becomes 1234.0, and Math.round
            // turns it into the Long 1234.
            PAY_TYPE_SHUZIRMB -> {
                val orderingOrder = OrderingOrderStore.getOrderingOrder()
                orderingOrder?.let { order ->
                    mViewModel.createShuziRmb(
                        order.orderNo,
                        Math.round(findViewById<EditText>(R.id.etChoisePayTypeFee).text.toString().trim().toDouble() * 100).toString()
                    )
                }
            }
        }
    }

    /**
     * Returns the park (1), road (2) or other (3) fee as text, with "0.00" in taxi mode, for blank
     * fields or for unknown types. A trailing dot is dropped, so "2." becomes "2".
     */
    private fun getOtherFee(feeType: Int): String {
        if (isTaxi) return "0.00"
        val etParkFee = findViewById<AmountEditTextView>(
            R.id.et_add_fee_park
        ).text.toString().trim()
        val etRoadFee = findViewById<AmountEditTextView>(
            R.id.et_add_fee_rode
        ).text.toString().trim()
        val etOtherFee = findViewById<AmountEditTextView>(
            R.id.et_add_fee_other
        ).text.toString().trim()
        val fee = when (feeType) {
            1 -> {
                if (etParkFee.isEmpty()) "0.00" else etParkFee
            }

            2 -> {
                if (etRoadFee.isEmpty()) "0.00" else etRoadFee
            }

            3 -> {
                if (etOtherFee.isEmpty()) "0.00" else etOtherFee
            }

            else -> {
                "0.00"
            }
        }
        return if (fee.isNotEmpty()) {
            if (fee.endsWith(".")) {
                fee.replace(".", "")
            } else {
                fee
            }
        } else {
            "0.00"
        }
    }

    /**
     * Back closes an open custom keyboard and consumes the key; otherwise it falls through to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyboardUtil != null && keyCode == KeyEvent.KEYCODE_BACK && keyboardUtil!!.isShowing) {
            keyboardUtil!!.hideKeyboard()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Removing queued messages stops the 2000 ms amount polling from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        compat?.release()
        disposable?.dispose()
        // Matches the registration in initNetty, so the shared socket client no longer calls back
        // into a destroyed activity.
        client?.unRegisterDecoderObserve(this)
        super.onDestroy()
    }

    /**
     * 处理msg
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_QUERY_PAY_AMT->{
                    // An unknown order number is sent as an empty string.
                    mViewModel.getOrderAmount(orderNo ?: "")
                }
            }
        }
    }

}
