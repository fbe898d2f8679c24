/*
 * Runs the screen where a driver pays a big-bill amount. The amount is either fixed from the
 * launching intent or, in deposit mode, typed into a dialog, and it is paid from the wallet
 * balance or a third-party channel. Tapping next opens a confirm dialog, which calls
 * requestCanPayBigBill. canPayBigBill then creates either a ShanDe order or a native order, and
 * createOrderDone or createNativeOrderDone starts payment and leads to BigBillStatusActivity.
 * balance is refreshed on resume and used to clamp the input. pendingNativePayWay picks which
 * order call runs, and orderId both blocks a second payment and drives the onResume redirect.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.pay.PayPending
import com.talnetra.common.model.pay.PayScene
import com.talnetra.lib_common.app.base.BaseActivity
import com.talnetra.lib_common.app.utils.AmtUtils
import com.talnetra.lib_common.app.utils.KeybordUtils
import com.talnetra.lib_common.wigets.MoneyInputFilter
import com.talnetra.lib_common_dialog.CommonDialog
import com.talnetra.lib_common_dialog.IDialog
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.ShanDePayUtils
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillPayContract
import com.talnetra.qiangshengdriver.mvp.bigbill.presenter.BigBillPayPresenter
import com.talnetra.qiangshengdriver.mvp.extensions.toDouble2
import com.talnetra.qiangshengdriver.mvp.pay.NativePayLauncher
import com.talnetra.qiangshengdriver.mvp.pay.PayTypeGate
import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog
import com.talnetra.qiangshengdriver.mvp.pay.toNativePayOrder
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WalletAmtBean

class BigBillPayActivity : BaseActivity<BigBillPayPresenter>(), BigBillPayContract.View {
    /**
     * Holds the result of ShanDePayUtils.onActivityResult. When true, the next onResume refreshes
     * the balance instead of leaving the page, and clears this flag.
     */
    private var weChatPayResumeIsOpenXcc = false
    /**
     * Once an order exists, the first onResume only sets this to true and the following one opens
     * the status page. A true activity result sets it early, so the resume after the balance
     * refresh redirects.
     */
    private var onResumeIsToStatePage = false
    private var isDeposit = false
    /**
     * Stays "0.00" until getWalletAmtSuccess stores the wallet balance, so the switch logic clamps
     * to zero before that.
     */
    private var balance = "0.00"
    /**
     * Is used only for the delayed keyboard runnable, which onDestroy removes.
     */
    private val handler = Handler()
    override fun getLayoutResId() = R.layout.activity_big_bill_pay
    override fun initViews(savedInstanceState: Bundle?) {
        initViewListener()
        findViewById<TextView>(R.id.tv_basetitle).text = "交大账订单"
        findViewById<TextView>(R.id.tv_basetitle_right).show(false)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = BigBillPayPresenter(this)
    }

    private fun initViewListener() {
        // Turning the switch off does nothing and leaves the amount as it is. Turning it on for a
        // bill shows the smaller of balance and bill: with a balance of 50 and a bill of 80 it
        // shows 50, and with a balance of 100 it shows 80. In deposit mode it only lowers the
        // input to the balance when the input is higher.
        findViewById<Switch>(R.id.switch_balance).setOnCheckedChangeListener { button, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            if (!isDeposit) {
                if (balance.toDouble2() > billAmount.toDouble2()) {
                    findViewById<TextView>(R.id.tv_input_money).text = billAmount
                } else {
                    findViewById<TextView>(R.id.tv_input_money).text = balance
                }
            } else {
                if (balance.toDouble2() < getInputMoney())
                    findViewById<TextView>(R.id.tv_input_money).text = balance
            }
        }
        findViewById<ImageView>(R.id.iv_basetitle_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_change_money).setOnClickListener {
            showChangeMoneyDialog(false)
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Only opens the confirm dialog while no order has been created on this page, so a
            // second tap after ordering does nothing.
            if (TextUtils.isEmpty(orderId)) {
                showConfirmPayDialog()
            }
        }
    }

    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.RIGHT
    }

    /**
     * Is set only in bill mode. In deposit mode it stays "0.00" and is not read by the switch
     * listener.
     */
    private var billAmount = "0.00"
    override fun initData() {
        isDeposit = intent.getBooleanExtra(EXTRA_IS_DEPOSIT, false)
        if (isDeposit) {
            // Deposit mode asks for the amount at once in a dialog that cannot be dismissed. Its
            // cancel button closes the page.
            showChangeMoneyDialog(true)
        } else {
            billAmount = intent.getStringExtra(EXTRA_AMOUNT) ?: "0.00"
            findViewById<TextView>(R.id.tv_input_money).text = billAmount
        }
    }

    /** 是否使用旧版本的闪德支付通道 */
    private val isOldPay = true


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Android delivers this before onResume, so the flag set here is already visible to the
        // onResume that follows.
        weChatPayResumeIsOpenXcc = ShanDePayUtils.onActivityResult(this, requestCode, resultCode, data)
        if (weChatPayResumeIsOpenXcc) {
            onResumeIsToStatePage = true
        }
    }

    override fun onResume() {
        super.onResume()
        // 已下单时再次回到页面则跳转状态页，否则刷新钱包余额
        if (weChatPayResumeIsOpenXcc || TextUtils.isEmpty(orderId)) {
            weChatPayResumeIsOpenXcc = false
            mPresenter.getWalletAmt()
        } else {
            if (onResumeIsToStatePage) {
                toBigBillStatePage()
            } else {
                onResumeIsToStatePage = true
            }
        }
    }

    /**
     * The parameter shadows the isDeposit field and only selects the title, the hint and whether
     * back or an outside tap may close the dialog.
     */
    private fun showChangeMoneyDialog(isDeposit: Boolean) {
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_dialog_change_big_bill_money, null)
        if (isDeposit) {
            layout.findViewById<TextView>(R.id.tv_title).text = "预存大账金额"
            layout.findViewById<EditText>(R.id.et_money).hint = "请输入预存大账金额"
        } else {
            layout.findViewById<TextView>(R.id.tv_title).text = "修改交大账金额"
            layout.findViewById<EditText>(R.id.et_money).hint = "请输入修改交大账金额"
        }
        val filter = MoneyInputFilter()
        filter.setDecimalLength(2)
        // The filter is set to two decimal places, the same precision the amount text uses.
        layout.findViewById<EditText>(R.id.et_money).filters = arrayOf<InputFilter>(filter)
        CommonDialog.Builder(this)
                .setDialogView(layout)
                .setNegativeButton("取消", { dialog ->
                    if (isDeposit) {
                        finish()
                    } else {
                        dialog?.dismiss()
                    }
                }, ContextCompat.getColor(this, R.color.color507FFF))
                .setCancelableOutSide(isDeposit.not())
                .setCancelable(isDeposit.not())
                .setPositiveButton("确认", { dialog ->
                    val inputMoney = layout.findViewById<EditText>(R.id.et_money).text.toString()
                    handlerConfirmAmount(inputMoney.trim(), dialog)
                })
                .show()
        // Focus and keyboard are deferred by 200 ms through handler, so onDestroy can drop the
        // runnable if the page closes first.
        handler.postDelayed({
            layout.findViewById<EditText>(R.id.et_money).requestFocus()
            KeybordUtils.showInputManager(this, layout.findViewById<EditText>(R.id.et_money))
        }, 200)
    }

    /**
     * Checks run in this order: empty, unparsable, then zero. On any failure the dialog stays open
     * because dismiss runs only after all three pass.
     */
    private fun handlerConfirmAmount(money: String, dialog: IDialog?) {
        if (money.isEmpty()) {
            showMsg("请输入金额")
            return
        }
        val amount = try {
            money.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            showMsg("非法金额")
            return
        }
        if (amount == 0.0) {
            showMsg("不能为0元")
            return
        }
        dialog?.dismiss()
        // The amount shown is formatted with AmtUtils.double2Point2S, and getInputMoney and
        // getInputMoneyText read this text from then on.
        findViewById<TextView>(R.id.tv_input_money).text = AmtUtils.double2Point2S(amount)
        checkBalanceSwitch()
    }

    /**
     * Turns the switch off when the amount exceeds the balance: with a balance of 30 and an input
     * of 45 it unchecks. Unchecking hits the listener's early return, so the amount is kept.
     */
    private fun checkBalanceSwitch() {
        if (findViewById<Switch>(R.id.switch_balance).isChecked) {
            if (getInputMoney() > balance.toDouble2()) {
                findViewById<Switch>(R.id.switch_balance).isChecked = false
            }
        }
    }

    private fun showConfirmPayDialog() {
        if (getInputMoney() <= 0.0) {
            showMsg("交大账金额不能为0")
            return
        }
        val payName = if (findViewById<Switch>(R.id.switch_balance).isChecked) "钱包余额" else "第三方"
        CommonDialog.Builder(this)
                .setTitle("确认支付")
                .setContent("确认使用${payName}支付\n${getInputMoneyText()}交大账")
                .setNegativeButtonBg(ContextCompat.getDrawable(this, R.drawable.common_bg_cancel_blue))
                .setPositiveButtonBg(ContextCompat.getDrawable(this, R.drawable.shape_blue_bg_radius_5))
                .setNegativeButton("取消", { dialog ->
                    dialog.dismiss()
                }, ContextCompat.getColor(this, R.color.color507FFF))
                .setPositiveButton("确认", { dialog ->
                    dialog.dismiss()
                    // Clearing pendingNativePayWay makes canPayBigBill use createBigBillPayOrder
                    // with the balance flag instead of the native order path.
                    if (findViewById<Switch>(R.id.switch_balance).isChecked) {
                        pendingNativePayWay = null
                        mPresenter.requestCanPayBigBill()
                    } else {
                        // The first callback continues with the ShanDe route. The second lets the
                        // user choose a native pay way, which is remembered for canPayBigBill. The
                        // others show messages and toggle loading.
                        PayTypeGate.resolve(this, this, {
                            pendingNativePayWay = null
                            mPresenter.requestCanPayBigBill()
                        }, { _ ->
                            PaySelectDialog.show(this) { payWay ->
                                pendingNativePayWay = payWay
                                mPresenter.requestCanPayBigBill()
                            }
                        }, { msg -> showMsg(msg) }, { loading ->
                            if (loading) showLoading() else hideLoading()
                        })
                    }
                })
                .show()
    }

    private fun getInputMoney(): Double {
        return findViewById<TextView>(R.id.tv_input_money).text.toString().toDouble2()
    }

    private fun getInputMoneyText(): String {
        return findViewById<TextView>(R.id.tv_input_money).text.toString()
    }

    override fun getWalletAmtSuccess(data: WalletAmtBean?) {
        if (data == null) {
            showMsg("获取钱包余额失败")
            return
        }
        balance = data.balance
        findViewById<TextView>(R.id.tv_balance).text = "(${balance})元"
        checkBalanceSwitch()
        // Is called after checkBalanceSwitch, so the switch may first be unchecked and then made
        // unclickable when the balance is zero.
        findViewById<Switch>(R.id.switch_balance).isClickable = balance.toDouble2() > 0.0
    }

    override fun createOrderDone(data: ShanDePayOrderBean?) {
        val isChecked = findViewById<Switch>(R.id.switch_balance).isChecked
        // Reduces to: the balance is used, or a ShanDe product code is configured. A third-party
        // payment with a blank product code starts nothing.
        if (isChecked || (!isChecked && ShanDePayUtils.getProductCode(this).isNotBlank())) {
            // The callback records the order id. Only a balance payment opens the status page
            // directly, while a third-party payment waits for onResume to redirect.
            ShanDePayUtils.startShanDePay(this, data, isChecked, { orderId ->
                this.orderId = orderId
                if (isChecked) {
                    toBigBillStatePage()
                }
            })
        }
    }

    override fun canPayBigBill(data: CanWithdrawalBean?) {
        // A null result or a false flag stops here and shows the result's message, or an empty
        // string when there is none.
        if (data != null && data.flag) {
            val payWay = pendingNativePayWay
            if (payWay != null) {
                mPresenter.createBigBillPayOrderNative(payWay, getInputMoneyText())
            } else {
                mPresenter.createBigBillPayOrder(findViewById<Switch>(R.id.switch_balance).isChecked, getInputMoneyText())
            }
        } else {
            showMsg(data?.message ?: "")
        }
    }

    internal var pendingNativePayWay: Int? = null
    internal var orderId: String? = null


    override fun createNativeOrderDone(data: ShanDePayOrderBean?, payWay: Int) {
        if (data == null) {
            showMsg("创建订单失败")
            return
        }
        // orderId is stored before the native order is checked, so even on a parameter error the
        // next button stays blocked and onResume follows the order path.
        orderId = data.id
        val nativeOrder = data.toNativePayOrder(payWay)
        if (nativeOrder == null) {
            showMsg("支付参数错误")
            return
        }
        // Falls back to an empty id when the order has none.
        val pending = PayPending(PayScene.BIG_BILL, orderId ?: "")
        NativePayLauncher.pay(this, this, nativeOrder, pending) { result ->
            if (result.success) {
                toBigBillStatePage()
            } else if (!result.cancel) {
                showMsg(result.message ?: "支付失败")
            }
        }
    }

    internal fun toBigBillStatePage() {
        // Finishes the page so back does not return to a paid form.
        BigBillStatusActivity.startActivity(this, orderId)
        finish()
    }

    override fun onDestroy() {
        // Drops any pending keyboard runnable before the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_AMOUNT = "EXTRA_AMOUNT"
        private const val EXTRA_IS_DEPOSIT = "EXTRA_IS_DEPOSIT"

        /**
         * amount is still put in the intent in deposit mode, but initData reads it only when
         * isDeposit is false.
         */
        fun startActivity(context: Context, amount: String, isDeposit: Boolean = false) {
            val intent = Intent(context, BigBillPayActivity::class.java).apply {
                putExtra(EXTRA_AMOUNT, amount)
                putExtra(EXTRA_IS_DEPOSIT, isDeposit)
            }
            context.startActivity(intent)
        }
    }


}
