/*
 * Lets the driver exchange member points and turn automatic exchange on or off. Points are fetched
 * once in initData, and the memberPoints result fills the current and maximum labels, stores the
 * balance in currentPoints and sets the switch state. An exchange takes two view model calls:
 * exchangePoints validates the typed amount and asks checkExchangePoints for a preview. That
 * preview arrives through checkExchangePoint and opens a confirmation dialog, and only confirming
 * it calls exchangePoints. The exchange result clears the input, refreshes the balance and posts
 * RefreshPointListEvent on EventBus.
 */
package com.talnetra.qiangshengdriver.mvp.memberpoints

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.CheckExchangePoint
import com.talnetra.qiangshengdriver.R

import org.greenrobot.eventbus.EventBus

class MemberPointsExchangeActivity: BaseVmActivity<MemberPointsViewModel>() {

    /**
     * Balance used as the upper bound when validating input. It stays 0 until memberPoints or
     * exchangePoints delivers a value, so any positive entry is rejected before the first load.
     */
    private var currentPoints:Long = 0
    override fun viewModelClass() = MemberPointsViewModel::class.java

    override fun layoutRes()= R.layout.activity_membr_points_exchange

    override fun saveData(bundle: Bundle?) {
    }
    override fun initData() {
        super.initData()
        mViewModel.getMemberPoints()
    }
    override fun initView() {
        super.initView()
        findViewById<CustomToolBar>(R.id.toolbar).setLeftIconClickListener {
            finish()
        }
        findViewById<MaterialButton>(R.id.bt_exchange).noQuickClick {
            exchangePoints()
        }
        findViewById<TextView>(R.id.tv_switch).noQuickClick {
            changeAutoSwitchStatus()

        }
    }

    private fun changeAutoSwitchStatus() {
        findViewById<TextView>(R.id.tv_switch).apply {
            // The switch's activated state mirrors the auto-exchange flag reported by the view
            // model. Turning it off is requested at once, while turning it on first needs the user
            // to confirm the dialog.
            if (isActivated){
                mViewModel.switchAutoExchangePoints(!isActivated)
            }else{
                MessageDialog.Builder(this@MemberPointsExchangeActivity)
                    .setTitleShow(false)
                    . setContent("若开启自动兑换积分，每次获得积分后，将自动把62580司机端积分兑换至强生交通积分系统内")
                    .setConfirmBg(R.drawable.shape_blue_bg_radius_5)
                    .setContentPaddingHorizontal(36)
                    .setContentBold(true)
                    .setConfirmText("确认")
                    . setCancelClickListener { dialog, _ ->
                        dialog?.dismiss() }
                    .setConfirmClickListener { dialog, _ ->
                        dialog?.dismiss()
                        // isActivated is read when the confirm button is pressed and is still
                        // false then, so this requests true. The view itself only changes when
                        // exchangeSwitch emits.
                        mViewModel.switchAutoExchangePoints(!isActivated)
                    }
                    .show()
            }
        }

    }

    private fun exchangePoints() {

        // Input that toInt() cannot parse, such as a value beyond Int range, is reported to the
        // user with a toast.
        try {
            val trim = findViewById<EditText>(R.id.et_integral).text.toString()
            if (!trim.contentHasValue()){
                showToast("请输入需要兑换的积分数量")
                return
            }
            // With currentPoints at 500, "0" stops here and "600" stops at the next check. "300"
            // reaches checkExchangePoints, which only fetches a preview and does not exchange yet.
            if (trim.toInt() == 0){
                showToast("兑换积分不能为0")
                return
            }
            if (trim.toInt() > currentPoints){
                showToast("兑换积分不能超过$currentPoints")
                return
            }
            mViewModel.checkExchangePoints(trim.toInt())
        }catch (e:NumberFormatException){
            showToast("请输入有效的积分数量")
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun immersionBarView(): View {
        return findViewById<CustomToolBar>(R.id.toolbar)
    }

    override fun observe() {
        super.observe()
        mViewModel.let {
            it.loadingStatus.observe(this) {
                if (it)
                    showProgressDialog(R.string.loading)
                else
                    dismissProgressDialog()
            }
            it.checkExchangePoint.observe(this){
                showChekPoint(it)
            }
            it.memberPoints.observe(this){
                setCurrentPoints(it.unsynchronizedPoints,it.maxPoints)
                findViewById<TextView>(R.id.tv_switch).isActivated = it.isOpen
            }
            // This observer is where the switch flips after a toggle request, since the click
            // handlers never change isActivated directly.
            it.exchangeSwitch.observe(this){
                findViewById<TextView>(R.id.tv_switch).isActivated = it
            }
            it.exchangePoints.observe(this){
                // After a completed exchange the input is cleared and the new balance replaces
                // currentPoints, so the next validation uses the reduced amount. The event is then
                // posted for EventBus subscribers.
                findViewById<EditText>(R.id.et_integral).text.clear()
                setCurrentPoints(it.unsynchronizedPoints,it.maxPoints)
                EventBus.getDefault().post(RefreshPointListEvent())
            }
        }

    }

    /**
     * A null preview shows nothing. The content lines carry no margin prefix, so trimMargin only
     * drops the blank first line and keeps the leading spaces that align the labels.
     */
    private fun showChekPoint(it: CheckExchangePoint?) {
        it?.let {
            MessageDialog.Builder(this@MemberPointsExchangeActivity)
                .setTitleShow(false)
                . setContent("""
  当前积分 ${it.unsynchronizedPoints}
期望兑换积分 ${it.consumePoint}
 可兑换积分 ${it.exchangeablePoint}
  剩余积分 ${it.remainingPoint}""".trimMargin())
                .setConfirmBg(R.drawable.shape_blue_bg_radius_5)
                .setContentPaddingHorizontal(36)
                .setContentBold(true)
                .setConfirmText("确认")
                . setCancelClickListener { dialog, _ ->
                    dialog?.dismiss() }
                .setConfirmClickListener { dialog, _ ->
                    dialog?.dismiss()
                    // Confirming exchanges exchangeablePoint from the preview, which can differ
                    // from the consumePoint amount the user typed.
                    mViewModel.exchangePoints(it.exchangeablePoint)
                }
                .show()
        }
        }
    private fun setCurrentPoints(points:Long,pointsMax:Long?) {
        currentPoints = points
        // A null maximum is shown as 0.
        findViewById<TextView>(R.id.tv_current_max).text = "当前最多可兑换${pointsMax?:0}积分"
        findViewById<TextView>(R.id.tv_current_integral).text = "当前积分：${currentPoints}"
    }

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context,MemberPointsExchangeActivity::class.java))
        }
    }


}
