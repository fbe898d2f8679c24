/*
 * Shows a bottom sheet for choosing WeChat or Alipay and passes the choice to the caller as an Int
 * code. The held dialog reference stops a second sheet from opening while one is showing, and it
 * is cleared on dismiss. Confirm closes the sheet and calls back only when a method is checked and
 * its app is installed.
 */
package com.talnetra.qiangshengdriver.mvp.pay

import android.app.Activity
import android.widget.CheckBox
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.dialog.BottomDialog
import com.talnetra.common.ext.showToast
import com.talnetra.qiangshengdriver.R

object PaySelectDialog {

    /**
     * Set when a sheet is built and reset to null by the dismiss listener.
     */
    private var dialog: BaseDialog? = null

    fun show(activity: Activity, onConfirm: (payType: Int) -> Unit) {
        if (dialog?.isShowing == true) return

        // The row clicks toggle the two boxes as a radio pair, so at most one box is checked.
        dialog = BottomDialog.Builder(activity, R.layout.layout_select_pay_type)
            .setOnClickListener(R.id.ivSelectPayClose) { d, _ -> d?.dismiss() }
            .setOnClickListener(R.id.clSelectPayWechat) { d, _ ->
                d?.findViewById<CheckBox>(R.id.cbSelectPayWechat)?.isChecked = true
                d?.findViewById<CheckBox>(R.id.cbSelectPayAlipay)?.isChecked = false
            }
            .setOnClickListener(R.id.clSelectPayAlipay) { d, _ ->
                d?.findViewById<CheckBox>(R.id.cbSelectPayWechat)?.isChecked = false
                d?.findViewById<CheckBox>(R.id.cbSelectPayAlipay)?.isChecked = true
            }
            .setOnClickListener(R.id.tvConfirmPay) { d, _ ->
                val wechatChecked = d?.findViewById<CheckBox>(R.id.cbSelectPayWechat)?.isChecked == true
                val alipayChecked = d?.findViewById<CheckBox>(R.id.cbSelectPayAlipay)?.isChecked == true
                // Both unchecked: the sheet stays open and shows a toast.
                if (!wechatChecked && !alipayChecked) {
                    activity.showToast(R.string.xuanzezhifufangshi)
                    return@setOnClickListener
                }
                // 1 = WeChat, 2 = Alipay
                val payType = if (alipayChecked) 2 else 1
                // If the chosen app is missing, the sheet stays open and no callback runs.
                if (!NativePayLauncher.isPayAppInstalled(activity, payType)) {
                    activity.showToast(if (payType == 2) "请先安装支付宝" else "请先安装微信")
                    return@setOnClickListener
                }
                d?.dismiss()
                onConfirm(payType)
            }
            .create()

        dialog?.setOnDismissListener { dialog = null }
        dialog?.show()
        // WeChat is preselected after show, so confirming without tapping a row gives payType 1.
        dialog?.findViewById<CheckBox>(R.id.cbSelectPayWechat)?.isChecked = true
    }
}
