/*
 * Lets the driver type an amount and, once it passes a check that it is at least 14, either asks
 * the presenter for a smart QR code or starts a digital RMB order. A QR result switches the screen
 * from the input panel to the QR panel and starts a 60-second countdown driven by Handler
 * messages; when it runs out, the expiry group is shown. While no QR is shown, tv_cancel starts
 * the order path: the order callback stores the order id and requests RMB data, and that result
 * opens ShuziRmbActivity.
 */
package com.talnetra.qiangshengdriver.mvp.yangzhao.ui

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.talnetra.common.ext.isVisible
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.common.model.bean.YangzhaoShuziOrderBean
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.base.BaseActivity
import com.talnetra.lib_common.app.utils.KeybordUtils
import com.talnetra.lib_common.app.utils.QrcodeUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.paybill.ui.shuzirmbqrcode.ShuziRmbActivity
import com.talnetra.qiangshengdriver.mvp.yangzhao.bean.SmartCodeInfoBean
import com.talnetra.qiangshengdriver.mvp.yangzhao.contract.SmartQrCodeContract
import com.talnetra.qiangshengdriver.mvp.yangzhao.presenter.SmartQrCodePresenter
import kotlinx.android.synthetic.main.activity_smart_qr_code.*

class SmartQrCodeActivity : BaseActivity<SmartQrCodePresenter>(), SmartQrCodeContract.View {
    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.RIGHT
    }

    private var carNo: String = ""
    private var orderNo: String? = null
    // Value countDownTime is reset to after the countdown expires.
    private val OVERDUE_TIME = 60
    private var countDownTime = 60
    private val handler by lazy {
        // Each message 100 takes one second off countDownTime, and sendCountDownTime then queues
        // the next message, so there is one tick per second until the count hits zero.
        Handler {
            if (it.what == 100) {
                countDownTime--
                sendCountDownTime()
            }
            true
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_smart_qr_code
    }

    override fun initViews(savedInstanceState: Bundle?) {
        iv_basetitle_left.setOnClickListener {
            // While the QR panel is visible, back returns to the input panel and stops the
            // countdown instead of closing the screen.
            if (ll_qr_code.isVisible()) {
                showQrCode(false)
                exitTextRequestFocus()
            } else {
                finish()
            }
        }
        tv_basetitle.text = "智慧码"
    }


    override fun initPresenter() {
        super.initPresenter()
        mPresenter = SmartQrCodePresenter(this)
    }

    override fun initData() {
        //获取活动说明
        mPresenter.getCouponActivityDescription()
        carNo = UserInfoStore.getCarNo()
        tv_car_no.text = carNo
        tv_service_no.text = UserInfoStore.getServiceCardNo()
        tv_cancel.setOnClickListener {
            // The button's mode is read from its own text, which showQrCode sets: the close text
            // means a QR is shown, any other text means the digital RMB action.
            if (tv_cancel.text == this@SmartQrCodeActivity.getText(R.string.guanbi)) {
                finish()
            } else {
                if (getInputMoney().isEmpty()) {
                    showToast(getString(R.string.qingshurujine))
                } else if (getInputMoney().isNotEmpty() && getInputMoney().toInt() < 14) {
                    showToast(String.format(getString(R.string.jineshuruxianzhi), 14))
                } else {
                    mPresenter.createYangzhaoRandom(getInputMoney())
                }
            }
        }
        tv_confirm.setOnClickListener {
            if (getInputMoney().isEmpty()) {
                showToast(getString(R.string.qingshurujine))
            } else if (getInputMoney().isNotEmpty() && getInputMoney().toInt() < 14) {
                showToast(String.format(getString(R.string.jineshuruxianzhi), 14))
            } else {
                mPresenter.getSmartQrCode(getInputMoney(), carNo)
            }
        }
        exitTextRequestFocus()
        // Done runs the confirm click, so it gets the same checks and request. The true returned
        // for other actions also consumes them.
        et_input.setOnEditorActionListener { _, actionId, _ ->
            //若为完成键
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The done key checks the amount as the confirm button does.
                tv_confirm.callOnClick()
                KeybordUtils.hideSoftKeyBoard(this)
                return@setOnEditorActionListener true
            }
            true
        }
        et_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A leading zero wipes the whole field, so the first digit must be 1–9 and "05"
                // cannot be typed.
                if (s != null && s.startsWith("0")) {
                    et_input.text.clear()
                }
            }
        })
    }

    private fun getInputMoney(): String {
        return et_input.text.trim().toString()
    }

    override fun getSmartQrCodeSuccess(data: SmartCodeInfoBean?) {
        // With null data the message is shown and the input panel stays in place.
        if (data == null) {
            showMsg("数据错误")
            return
        }
        showQrCode(true)
        // With a null url the panel is shown without an image, but the amount line is still set.
        data.url?.let { urlString ->
            Glide.with(this).load(QrcodeUtils.createQRCode(urlString,null)).into(iv_qr_code)
        }
        tv_taxi_const.text = "（本次业务金额：${data.amount} 元）"
    }

    override fun getSmartQrCodeDisSuccess(data: String?) {
        data?.let {
            // An empty string hides the description. A null string leaves the view as it was.
            tv_smart_code_disc.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
            tv_smart_code_disc.text = "活动说明：$data"
        }
    }

    override fun getShiziRmbSuccess(data: ShuziRmbBean?) {
        data?.let { dataNotNull ->
            orderNo?.let {
                ShuziRmbActivity.start(dataNotNull, it, false)
            }
        }
    }

    override fun createYangzhaoOrder(data: YangzhaoShuziOrderBean?) {
        // Each order overwrites orderNo. The amount for the RMB request is read from the input
        // again at this point.
        orderNo = data?.order_id
        orderNo?.let {
            mPresenter.getShuziRmb(getInputMoney(), it)
        }
    }

    private fun exitTextRequestFocus() {
        // Runs 500 ms later on the view's queue, then puts the caret after the last character and
        // shows the soft keyboard.
        et_input.postDelayed({
            et_input.run {
                requestFocus()
                setSelection(text.toString().length)
                KeybordUtils.showInputManager(this@SmartQrCodeActivity, this)
            }
        }, 500)

    }

    /**
     * 展示二维码
     */
    private fun showQrCode(isShow: Boolean) {
        tv_confirm.show(!isShow)
        tv_cancel.show(isShow)
        ll_input.show(!isShow)
        ll_qr_code.show(isShow)
        // The cast requires ll_driver_info's parent to be a LinearLayout.
        val layoutParams = ll_driver_info.layoutParams as LinearLayout.LayoutParams
        if (isShow) {
            group_lose.show(false)
            // Pending ticks are cleared before a new one is queued, so showing twice does not tick
            // twice per second. countDownTime is not reset here, so a QR requested again after
            // going back at 30 continues from 30.
            removeSendCountDown()
            sendCountDownTime()
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            tv_cancel.text = this@SmartQrCodeActivity.getText(R.string.guanbi)
        } else {
            //停止计时
            removeSendCountDown()
            layoutParams.gravity = Gravity.START
            tv_cancel.text = this@SmartQrCodeActivity.getText(R.string.shuzirmb)
        }

    }

    private fun sendCountDownTime() {
        // Starting from 60, the sixtieth tick brings the count to 0, which shows the expiry group
        // and resets the count to 60 for the next QR.
        if (countDownTime > 0) {
            handler.sendEmptyMessageDelayed(100, 1000)
        } else {
            removeSendCountDown()
            countDownTime = OVERDUE_TIME
            group_lose.show(true)
        }
    }

    private fun removeSendCountDown() {
        handler.removeMessages(100)
    }

    override fun onDestroy() {
        // Clears queued ticks so none runs against this activity's views after it is destroyed.
        removeSendCountDown()
        super.onDestroy()
    }
}
