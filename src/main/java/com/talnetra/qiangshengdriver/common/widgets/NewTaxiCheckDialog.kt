/*
 * A bottom-anchored, cancelable dialog built on BaseDialog.Builder that inflates the new-taxi
 * layout. Callers attach their own listeners to its cancel and confirm buttons. Each setter
 * returns the builder, so calls can be chained.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.View

import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.qiangshengdriver.R

class NewTaxiCheckDialog {
    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.layout_dialog_new_taxi)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
        }

        /**
         * 取消点击事件
         */
        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            // Binds the listener to the layout's cancel button through the base builder.
            setOnClickListener(R.id.btn_dialog_new_taxi_cancel, listener)
            return this
        }

        /**
         * 确认点击事件
         */
        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            // Binds the listener to the layout's confirm button.
            setOnClickListener(R.id.btn_dialog_new_taxi_confirm, listener)
            return this
        }
    }
}
