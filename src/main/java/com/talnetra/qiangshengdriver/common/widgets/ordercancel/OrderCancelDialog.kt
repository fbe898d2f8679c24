/*
 * Builds a centred, non-cancelable dialog that warns a driver about the fee for cancelling or
 * reassigning an order, or explains a penalty shown from the wallet. setCommonData must be called
 * before the views show anything, because it stores the penalty data and the dialog type and then
 * fills the views through initTextContent. From the first notice, a tap on the text or the wallet
 * type switches to a fee-explanation view through changeContent. That view either fills a
 * two-column fee table through notifyListData or writes a text built from real-time fee settings.
 * A countdown started in initTextContent is stopped in the text-tap handler and in dismiss.
 */
package com.talnetra.qiangshengdriver.common.widgets.ordercancel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.widgets.CircleProgressbar
import com.talnetra.common.ext.amt2
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.CancelOrderBeanTu
import com.talnetra.common.model.bean.InnerItemBean
import com.talnetra.common.utils.SpanUtils
import com.talnetra.qiangshengdriver.R

class OrderCancelDialog {

    /**
     * The outer class only holds this builder; all state and view handling live here, on top of
     * BaseDialog.Builder.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var commonData: CancelOrderBeanTu? = null
        private var tvContent: TextView? = null
        /**
         * Makes the content tap a one-shot switch to the fee view; setCommonData sets it back to
         * true.
         */
        private var isFirstEnter = true
        /**
         * Chooses the title and button texts and whether the countdown runs; only TYPE_WALLET and
         * TYPE_CHANGE_ORDER are checked by name, and every other value follows the cancellation
         * path.
         */
        private var cancelDialogType = CancelDialogType.TYPE_NOMAL
        private var tvContentNotice: TextView? = null
        /**
         * The same list instance is shared with the adapter, so notifyListData changes it in place
         * rather than replacing it.
         */
        private val dataList: MutableList<InnerItemBean> = mutableListOf()
        private var clContantBiao: ConstraintLayout? = null
        private var countDownProgress: CircleProgressbar? = null

        private var cancelOrderAdapter: CancelOrderDialogAdapter? = null


        init {
            setContentView(R.layout.layout_dialog_order_cancel)
            setGravity(Gravity.CENTER)
            setAnimStyle(BaseDialog.ANIM_IOS)
            // The dialog cannot be closed with back or an outside touch, so it closes only through
            // the countdown or code using the listeners below.
            setCancelable(false)
        }

        /**
         * Call this once the builder exists and before showing; each call replaces the adapter and
         * sets up all views again from the new data.
         */
        fun setCommonData(
            data: CancelOrderBeanTu?,
            cancelDialogType: CancelDialogType
        ): Builder {
            commonData = data
            this.cancelDialogType = cancelDialogType
            isFirstEnter = true
            initTextContent()
            return this
        }

        private fun initTextContent() {
            // A new adapter is bound to the shared dataList; rows appear only after notifyListData
            // fills it.
            cancelOrderAdapter = CancelOrderDialogAdapter(context, dataList = dataList)
            findViewById<RecyclerView>(R.id.rv_dialog_cancel).run {
                // Two columns, because notifyListData adds a time-range cell and a fee cell for
                // each rule, so each rule fills one grid row.
                layoutManager = GridLayoutManager(this@run.context, 2)
                adapter = cancelOrderAdapter
            }
            clContantBiao = findViewById(R.id.cl_dialog_biaoge)
            tvContentNotice = findViewById(R.id.tv_cancel_dialog_notice)
            tvContent = findViewById(R.id.tv_content)
            //钱包
            if (cancelDialogType == CancelDialogType.TYPE_WALLET) {
                // The wallet type skips the first notice and the countdown and opens the fee view
                // at once, adding the order id and cancel time.
                findViewById<View>(R.id.dialg_count_down_progress).show(false)
                changeContent()
                findViewById<View>(R.id.tv_dialog_cancel_order_no1).show(true)
                findViewById<TextView>(R.id.tv_dialog_cancel_order_no2).apply {
                    show(true)
                    // A missing penalty_info or field shows an empty text rather than null.
                    text = commonData?.penalty_info?.order_id ?: ""
                }
                findViewById<View>(R.id.tv_dialog_cancel_time1).show(true)
                findViewById<TextView>(R.id.tv_dialog_cancel_time2).apply {
                    show(true)
                    text = commonData?.penalty_info?.cancel_time ?: ""
                }
            } else {
                findViewById<View>(R.id.tv_dialog_cancel_order_no1).show(false)
                findViewById<View>(R.id.tv_dialog_cancel_order_no2).show(false)
                findViewById<View>(R.id.tv_dialog_cancel_time1).show(false)
                findViewById<View>(R.id.tv_dialog_cancel_time2).show(false)
                // For change-order the title and confirm button both read as confirming
                // reassignment, and the cancel button keeps the order; otherwise confirm continues
                // the order and cancel confirms cancelling.
                findViewById<TextView>(R.id.tv_title).text = if (cancelDialogType == CancelDialogType.TYPE_CHANGE_ORDER)
                    getString(R.string.querengaipai) else getString(R.string.sijiyouzequxiao)
                findViewById<TextView>(R.id.tv_confirm).text = if (cancelDialogType != CancelDialogType.TYPE_CHANGE_ORDER)
                    getString(R.string.jixuzuoan) else getString(R.string.querengaipai)
                findViewById<TextView>(R.id.tv_cancel).text = if (cancelDialogType == CancelDialogType.TYPE_CHANGE_ORDER)
                    getString(R.string.jixuwandan) else getString(R.string.querenquxiao)
                tvContent?.run {
                    show(true)
                    text = getFirstContent()
                    noQuickClick {
                        // Only the first tap counts; later taps do nothing because isFirstEnter
                        // stays false until setCommonData runs again.
                        if (!isFirstEnter) return@noQuickClick
                        isFirstEnter = false
                        // The countdown is stopped before the switch so it cannot close the dialog
                        // while the fee details are shown.
                        countDownProgress?.stop()
                        countDownProgress?.show(false)
                        changeContent()
                    }
                }

                val penaltyAmount = commonData?.penalty_info?.penalty_amount
                // 倒数读秒触发自动关闭 仅在非改派状态
                val isShowCountDown = penaltyAmount.isNullOrEmpty().not() && cancelDialogType != CancelDialogType.TYPE_CHANGE_ORDER
                if (isShowCountDown) {
                    findViewById<CircleProgressbar>(R.id.dialg_count_down_progress).apply {
                        show(true)
                        setCountdownFinishListener {
                            dialog?.dismiss()
                        }
                        // Six seconds; when it ends, the finish listener dismisses the dialog.
                        setTimeMillis(6000)
                        setCountdownFinishListener {
                            dialog?.dismiss()
                        }
                        start()
                    }.also {
                        // Kept so that the text tap and dismiss can stop it later.
                        countDownProgress = it
                    }
                } else {
                    findViewById<View>(R.id.dialg_count_down_progress).show(false)
                }
            }
        }

        /**
         * Turns the dialog into a fee explanation with a single confirm button, so the tv_confirm
         * and tv_cancel listeners can no longer be reached.
         */
        private fun changeContent() {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.feiyongshuoming)
            findViewById<View>(R.id.tv_cancel).show(false)
            findViewById<View>(R.id.tv_confirm).show(false)
            findViewById<View>(R.id.tv_single_confirm).show(true)
            val penalty_info = commonData?.penalty_info
            penalty_info?.let { info ->
                val penalty_type = info.penalty_type

                // penalty_type 1 uses the plain text view; every other value uses the table and
                // notice, even values with no branch below, which leave them as they are.
                clContantBiao?.show(penalty_type != 1)
                tvContentNotice?.show(penalty_type != 1)
                tvContent?.show(penalty_type == 1)
                when (penalty_type) {
                    3 -> {
                        findViewById<TextView>(R.id.tv_notice_title3).text = getString(R.string.quxiaofei)
                        findViewById<TextView>(R.id.tv_cancel_dialog_notice).text =
                            getString(R.string.yongcheshijianquxiaoshijian)
                        // Types 2, 3 and 4 differ only in the column title and notice text; all of
                        // them take their rows from reserve_cancel_penalty_config.
                        notifyListData()
                    }
                    4 -> {
                        findViewById<TextView>(R.id.tv_notice_title3).text = getString(R.string.quxiaofei)
                        findViewById<TextView>(R.id.tv_cancel_dialog_notice).text =
                            getString(R.string.quxiaoshijianyongcheshijian)
                        notifyListData()
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_notice_title3).text = getString(R.string.gaipaifei)
                        findViewById<TextView>(R.id.tv_cancel_dialog_notice).text =
                            getString(R.string.yongcheshijiangaipaishijian)
                        notifyListData()
                    }
                    // The fee settings are divided by 100.0 before amt2, so 500 becomes 5.0; a
                    // missing config or field counts as 0, and the window is shown as a plain
                    // number of minutes.
                    1 -> tvContent?.run {
                        text =
                            SpanUtils()
                                .append(
                                    "•司机接单至到达上车点，取消订单，取消费${amt2((info.real_time_cancel_penalty_config?.cancelBeforeArrivalFee
                                        ?: 0) / 100.0)}元；\n" +
                                            "•到达上车点至用车时间${info.real_time_cancel_penalty_config?.cancelAfterArrivalWindow
                                                ?: 0}分钟后，取消订单，取消费${
                                                amt2(
                                                    (info.real_time_cancel_penalty_config?.cancelAfterArrivalFee
                                                        ?: 0) / 100.0
                                                )
                                            }元。"
                                ).create()
                        // Left-aligned because the text has two bullet lines.
                        gravity = Gravity.START
                    }
                    else -> {}
                }
            }
        }

        /**
         * Fills the grid from the reserve penalty config; when there is no config the list is left
         * empty, but the adapter is still notified so old rows are cleared.
         */
        private fun notifyListData() {
            dataList.clear()
            commonData?.penalty_info?.reserve_cancel_penalty_config?.let { config ->
                findViewById<TextView>(R.id.tv_cancel_dialog_time_range).text = config.timeRange
                config.innerList?.let { list ->
                    if (list.isNotEmpty()) {
                        var index = 0
                        while (index < list.size) {
                            dataList.add(
                                InnerItemBean(list[index].timeRange, index < (list.size - 1))
                            )
                            dataList.add(
                                InnerItemBean(list[index].changeFee, index < (list.size - 1))
                            )
                            index++
                        }
                    }
                }
            }
            cancelOrderAdapter?.notifyDataSetChanged()
        }

        /**
         * 获取第一次取消的提示标语
         */
        private fun getFirstContent(): CharSequence {
            // A null or empty amount is treated as "0.00"; the string is parsed to a double so
            // zero can be told apart from a fee.
            val penaltyAmount = commonData?.penalty_info?.penalty_amount?.takeUnless { it.isEmpty() } ?: "0.00"
            val penaltyAmountDb = penaltyAmount.toDouble()
            // The change-order text shows the raw amount string, while the cancel texts format the
            // parsed number through amt2.
            return if (cancelDialogType == CancelDialogType.TYPE_CHANGE_ORDER) {
                SpanUtils()
                    .append("您确认改派后，如后续无人应答，将承担改派费")
                    .append("${penaltyAmount}元")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.textColorRedThird))
                    .appendImage(R.drawable.ic_dialog_cancel_ques)
                    .append("(钱包扣除)")
                    .create()
            } else {
                // With a non-null time, the text starts with the no-fault cancellation time from
                // getTimeMin; an empty time still takes this path and shows the unknown-time text.
                commonData?.time?.let {
                    if (penaltyAmountDb == 0.0) {
                        SpanUtils()
                            .append("${getTimeMin()}后可无责取消，无需承担取消费，当前取消会影响您的评分导致封停账号")
                            .create()
                    } else {
                        SpanUtils()
                            .append("${getTimeMin()}后可无责取消，无需承担取消费，当前取消会影响您的评分导致封停账号，并且将承担取消费")
                            .append("${amt2(penaltyAmountDb)}元")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.textColorRedThird
                                )
                            )
                            .appendImage(R.drawable.ic_dialog_cancel_ques)
                            .append("(钱包扣除)")
                            .create()
                    }
                } ?: let {
                    // With no time, only the rating warning is shown, and the fee is added only
                    // when it is not zero.
                    if (penaltyAmountDb == 0.0) {
                        SpanUtils()
                            .append("当前取消会影响您的评分导致封停账号")
                            .create()
                    } else {
                        SpanUtils()
                            .append("当前取消会影响您的评分导致封停账号，并且将承担取消费")
                            .append("${amt2(penaltyAmountDb)}元")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.textColorRedThird
                                )
                            )
                            .appendImage(R.drawable.ic_dialog_cancel_ques)
                            .append("(钱包扣除)")
                            .create()
                    }
                }
            }
        }

        /**
         * 多久可以无责取消
         */
        private fun getTimeMin(): String {
            // Returns the time string as it is, or the unknown-time text when it is null, empty or
            // shorter than 5 characters.
            return when {
                commonData?.time.isNullOrEmpty() -> "未知时间"
                commonData?.time!!.length - 5 < 0 -> "未知时间"
                else -> commonData?.time!!
            }
        }

        /**
         * Stops the countdown before closing so its finish listener does not run on an already
         * closed dialog.
         */
        override fun dismiss() {
            countDownProgress?.stop()
            super.dismiss()
        }

        /**
         * The single confirm button only appears after changeContent, in the fee view.
         */
        fun setSingleClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.tv_single_confirm, listener)
            return this
        }

        /**
         * tv_confirm is only visible in the first notice; its text depends on the dialog type.
         */
        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.tv_confirm, listener)
            return this
        }

        fun setRefuseClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.tv_cancel, listener)
            return this
        }
    }
}
