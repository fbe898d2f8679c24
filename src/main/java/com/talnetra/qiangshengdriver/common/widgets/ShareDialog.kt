/*
 * Builds a centered share dialog whose close and share views forward their clicks to the listeners
 * given to the two setters; each setter returns the Builder for chaining.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.View

import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.qiangshengdriver.R

class ShareDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Only cancelability is set here, so outside-touch behavior stays at the BaseDialog
         * default.
         */
        init {
            setContentView(R.layout.layout_dialog_share)
            setGravity(Gravity.CENTER)
            setCancelable(true)
        }

        /**
         *  点击取消的事件
         */
        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.v_close, listener)
            return this
        }

        /**
         *  点击分享的事件
         */
        fun setOnShareClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.v_share, listener)
            return this
        }

    }
}
