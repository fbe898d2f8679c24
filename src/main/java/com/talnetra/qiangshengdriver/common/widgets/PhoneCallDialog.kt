/*
 * Builds a centred, cancelable call dialog on top of `BaseDialog` using the call-phone layout.
 * `setContent` fills the message text and `setConfirmClickListener` binds the confirm button. Both
 * return the builder, so calls can be chained before building.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.View

import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.qiangshengdriver.R

/**
 * 电话拨出弹框
 */
class PhoneCallDialog {


    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Runs on construction, so layout, gravity and cancelability are already set before any
         * setter is called.
         */
        init {
            setContentView(R.layout.layout_dialog_call_phone)
            setGravity(Gravity.CENTER)
            setCancelable(true)
        }

        fun setContent(text: CharSequence?): Builder {
            setText(R.id.tvViewCallPhonePopContant, text)
            return this
        }

        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View?>): Builder {
            setOnClickListener(R.id.btnViewCallPhonePop, listener)
            return this
        }


    }

}
