/*
 * Builds a centred dialog in which the user enters a plate number and a charging phone number for
 * quick charging. The init block inflates the layout and pre-fills both inputs from UserInfoStore
 * and SettingsStore. It shows the stored service card number and the masked login phone, and wires
 * the cancel and save buttons. Save checks both fields and passes the trimmed values to the
 * ConfirmClickListener. Callers set the listener through setConfirmClickListener and call release
 * when they are done, to undo the TextInputHelper registration.
 */
package com.talnetra.qiangshengdriver.common.widgets.quicktype

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.showToast
import com.talnetra.common.ext.starPhone
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.TextInputHelper
import com.talnetra.keyboard.EtKeyboardUtil
import com.talnetra.keyboard.MyKeyBoardView
import com.talnetra.keyboard.plate.PlateView
import com.talnetra.qiangshengdriver.R

/**
 * Has no members of its own and only groups the nested Builder.
 */
class QickTypeInfoDialog {
    class Builder(context: Activity, mKeyboardView: MyKeyBoardView) : BaseDialog.Builder<Builder>(context) {
        /**
         * Stays null until setConfirmClickListener is called. Until then both buttons do nothing
         * beyond their checks.
         */
        private var listener: ConfirmClickListener? = null
        private var mContext: Context? = null
        private lateinit var etDialogQuickCarno: EditText//车牌号
        private lateinit var etDialogQuickChargephone: EditText//充电手机号
        private var plateViewChoiseCarNo: PlateView? = null
        private var inputHelper: TextInputHelper? = null
        private var keyboardUtil: EtKeyboardUtil? = null
        private var btnsave: MaterialButton?=null
        private var btncancel: MaterialButton?=null

        /**
         * setContentView must run before any findViewById below, because the views come from that
         * layout.
         */
        init {
            this.mContext = context
            setContentView(R.layout.layout_dialog_quick_type)
            setGravity(Gravity.CENTER)
            setAnimStyle(BaseDialog.ANIM_IOS)
            // With cancelable off, back presses and outside taps do not close the dialog. The
            // user's choice comes only through the two buttons.
            setCancelable(false)
            etDialogQuickCarno = findViewById(R.id.et_dialog_quick_carno) as EditText
            etDialogQuickChargephone = findViewById(R.id.et_dialog_quick_chargephone) as EditText
            plateViewChoiseCarNo = findViewById(com.baidu.ocr.ui.R.id.plateViewChoiseCarNo) as PlateView?
            btnsave = findViewById(R.id.btn_dialog_quick_save) as MaterialButton?//保存按钮
            btncancel = findViewById(R.id.btn_dialog_quick_cancel) as MaterialButton?//取消按钮
            inputHelper = TextInputHelper(btnsave)
            // The helper is bound to the save button and both inputs. release calls removeViews to
            // undo this.
            inputHelper?.addViews(etDialogQuickCarno, etDialogQuickChargephone)

            // With no stored plate the field starts with "沪", so the user only types the rest of
            // the plate.
            etDialogQuickCarno.setText(if (UserInfoStore.quickCarNo.isNullOrBlank()) "沪" else UserInfoStore.quickCarNo)
            etDialogQuickChargephone.setText(SettingsStore.getQickLLPhone())
            (findViewById(R.id.tv_dialog_quick_serviceno) as TextView).text = UserInfoStore.showServiceCardNo//卡号
            (findViewById(R.id.tv_dialog_quick_loginphone) as TextView).text = UserInfoStore.phone.starPhone()//注册手机号
            btncancel?.noQuickClick {
                listener?.onCancel()
            }
            btnsave?.noQuickClick {
                // Values are trimmed, so input made only of spaces counts as empty. For example, "
                // " becomes "" and shows the toast.
                val carNo = etDialogQuickCarno.text.toString().trim()
                val chargePhone = etDialogQuickChargephone.text.toString().trim()
                // The plate is checked before the phone. When both are empty, only the plate toast
                // appears.
                if (carNo.isEmpty()) {
                    context.showToast("请输入车牌号")
                    return@noQuickClick
                }
                if (chargePhone.isEmpty()) {
                    context.showToast("请输入充电手机号")
                    return@noQuickClick
                }
                // The listener gets the trimmed values. No format check is made here beyond
                // non-empty.
                listener?.onConfirm(carNo, chargePhone)
            }
        }

        /**
         * Returns the builder so calls can be chained.
         */
        fun setConfirmClickListener(listener: ConfirmClickListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Order matters: the system keyboard is hidden for the plate field first, then the custom
         * keyboard is attached to that field, and only then shown.
         */
        private fun initKeyBoard(context: Activity, mKeyboardView: MyKeyBoardView) {
            keyboardUtil = EtKeyboardUtil(context, false, mKeyboardView)
            keyboardUtil?.hideSystemSofeKeyboard(context, etDialogQuickCarno)
            keyboardUtil?.attachTo(etDialogQuickCarno)
            keyboardUtil?.showSoftKeyboard()
        }
        /**
         * Call this when the dialog is finished so the helper drops its references to the two
         * inputs.
         */
        fun release(){
            inputHelper?.removeViews()
        }
        /**
         * onCancel reports the cancel button. onConfirm delivers the plate and phone after both
         * pass the empty checks.
         */
        interface ConfirmClickListener {
            fun onCancel()
            fun onConfirm(carNo: String, phone: String)
        }
    }
}
