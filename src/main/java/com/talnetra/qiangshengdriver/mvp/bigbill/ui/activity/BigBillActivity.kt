/*
 * Shows the driver's big-bill account and opens the payment, detail, status and history screens.
 * Every onResume and every tap on tv_refresh asks BigBillPresenter for fresh info. The presenter
 * answers through handlerBigBillDataInfo, which caches the bean in bigBillData and shows either a
 * debt panel or an order-status panel. The click listeners are set once in initViews but read the
 * cache only when tapped, so before any data arrives they pass null ids or the "0.00" fallback.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talnetra.common.ext.show
import com.talnetra.lib_common.app.base.BaseActivity
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillInfoBean
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillContract
import com.talnetra.qiangshengdriver.mvp.bigbill.presenter.BigBillPresenter

class BigBillActivity : BaseActivity<BigBillPresenter>(), BigBillContract.View {

    /**
     * Holds the last bean given to handlerBigBillDataInfo; it is null before the first reply and
     * after a null reply.
     */
    private var bigBillData: BigBillInfoBean? = null

    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.RIGHT
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initViewListener()
        findViewById<TextView>(R.id.tv_basetitle).text = resources.getString(R.string.jiaodazhang)
        findViewById<TextView>(R.id.tv_basetitle_right).text = resources.getString(R.string.lishijilu)
    }

    /**
     * mPresenter must be assigned here because queryBigBillStatusInfo calls it directly.
     */
    override fun initPresenter() {
        super.initPresenter()
        mPresenter = BigBillPresenter(this)
    }

    private fun initViewListener() {
        findViewById<ImageView>(R.id.iv_basetitle_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_basetitle_right).setOnClickListener {
            readyGo(BigBillHistoryActivity::class.java)
        }
        findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            queryBigBillStatusInfo()
        }
        // Opens the detail screen by period, with a null order id and the account period;
        // tv_look_detail2 below passes the order id and no period.
        findViewById<TextView>(R.id.tv_look_detail).setOnClickListener {
            BigBillDetailActivity.startActivity(this, null, bigBillData?.account_period)
        }
        findViewById<TextView>(R.id.tv_look_detail2).setOnClickListener {
            BigBillDetailActivity.startActivity(this, bigBillData?.order?.id)
        }
        findViewById<TextView>(R.id.tv_go_pay).setOnClickListener {
            BigBillStatusActivity.startActivity(this, bigBillData?.order?.id)
        }
        findViewById<TextView>(R.id.tv_pay_bill1).setOnClickListener {
            BigBillPayActivity.startActivity(this, bigBillData?.absCurrentAmount ?:"0.00")
        }
        findViewById<TextView>(R.id.tv_pay_bill2).setOnClickListener {
            // Uses the same leading-minus check that handlerBigBillDataInfo uses to relabel this
            // button. For example, next_count_amount "-50.00" opens the pay screen with "0.00" and
            // true, while "120.00" opens it with absNextAmount.
            if (bigBillData?.next_count_amount?.startsWith("-") == true) {
                BigBillPayActivity.startActivity(this, "0.00", true)
            } else {
                BigBillPayActivity.startActivity(this, bigBillData?.absNextAmount ?: "0.00")
            }
        }
    }

    override fun initData() {}

    /**
     * Reloading on every resume makes the page show new data after the user comes back from the
     * pay, status or detail screens.
     */
    override fun onResume() {
        super.onResume()
        queryBigBillStatusInfo()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_big_bill
    }

    private fun queryBigBillStatusInfo() {
        mPresenter.queryBigBillInfo()
    }

    /**
     * A null bean hides both panels and returns early, so the name, ID card and service number
     * views keep their previous text. The net-error panel is toggled separately through
     * showNetErrorPage.
     */
    override fun handlerBigBillDataInfo(data: BigBillInfoBean?) {
        bigBillData = data
        if (data == null) {
            findViewById<ConstraintLayout>(R.id.cl_debt_info).show(false)
            findViewById<ConstraintLayout>(R.id.cl_status_info).show(false)
            return
        }

        findViewById<TextView>(R.id.tv_name).text = data.driver_name
        findViewById<TextView>(R.id.tv_no_card).text = "身份证号: ${data.id_card}"
        findViewById<TextView>(R.id.tv_service_no).text = "准营证号: ${data.service_no}"

        // Only one of the two panels is visible at a time: the status panel when an order exists,
        // otherwise the debt panel.
        val hasOrder = data.order != null
        findViewById<ConstraintLayout>(R.id.cl_debt_info).show(!hasOrder)
        findViewById<ConstraintLayout>(R.id.cl_status_info).show(hasOrder)
        if (hasOrder) {
            findViewById<TextView>(R.id.tv_status_desc).text = "${data.order?.status_text}"
            findViewById<TextView>(R.id.tv_pay_way).text = data.order?.pay_type_text
            findViewById<TextView>(R.id.tv_big_bill_money).text = "${data.order?.amount}元"

            // Status 0 gets the pay label and the first background. Any other status, including
            // null, gets the view label and the second background. In both cases the tap still
            // opens BigBillStatusActivity with the order id.
            if (data.order?.status == 0) {
                findViewById<TextView>(R.id.tv_go_pay).text = "去支付"
                findViewById<TextView>(R.id.tv_go_pay).setBackgroundResource(R.drawable.shape_big_bill_jqzd_bg)
            } else {
                findViewById<TextView>(R.id.tv_go_pay).text = "去查看"
                findViewById<TextView>(R.id.tv_go_pay).setBackgroundResource(R.drawable.shape_big_bill_jqzd_bg2)
            }
        } else {
            findViewById<TextView>(R.id.tv_bill_date).text = "账期:${data.account_period}"
            // The text uses absCurrentAmount, but the colour and the button come from the sign of
            // the raw current_count_amount string.
            findViewById<TextView>(R.id.tv_to_current_month_money).text = "${data.absCurrentAmount}元"
            findViewById<TextView>(R.id.tv_to_current_month).text = data.current_count_text
            // For example, "-30.00" gets color507FFF and hides tv_pay_bill1, while "30.00" gets
            // colorF35D5D and shows the button.
            if (data.current_count_amount?.startsWith("-") == true) {
                findViewById<TextView>(R.id.tv_to_current_month_money)
                    .setTextColor(ContextCompat.getColor(this, R.color.color507FFF))
                findViewById<TextView>(R.id.tv_pay_bill1).show(false)
            } else {
                findViewById<TextView>(R.id.tv_to_current_month_money)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorF35D5D))
                findViewById<TextView>(R.id.tv_pay_bill1).show(true)
                findViewById<TextView>(R.id.tv_pay_bill1).text = "交清至本月"
            }
            findViewById<TextView>(R.id.tv_to_next_month_money).text = "${data.absNextAmount}元"
            findViewById<TextView>(R.id.tv_to_next_month).text = data.next_count_text
            // Unlike tv_pay_bill1, this button stays visible in both branches; only its label,
            // background and the amount colour change.
            if (data.next_count_amount?.startsWith("-") == true) {
                findViewById<TextView>(R.id.tv_to_next_month_money)
                    .setTextColor(ContextCompat.getColor(this, R.color.color507FFF))
                findViewById<TextView>(R.id.tv_pay_bill2).text = "预存大账"
                findViewById<TextView>(R.id.tv_pay_bill2).setBackgroundResource(R.drawable.shape_big_bill_jqzd_bg2)
            } else {
                findViewById<TextView>(R.id.tv_to_next_month_money)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorF35D5D))
                findViewById<TextView>(R.id.tv_pay_bill2).text = "交清至次月"
                findViewById<TextView>(R.id.tv_pay_bill2).setBackgroundResource(R.drawable.shape_big_bill_jqzd_bg)
            }
        }
    }

    override fun showNetErrorPage(show: Boolean) {
        findViewById<ConstraintLayout>(R.id.cl_net_error).show(show)
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }

}
