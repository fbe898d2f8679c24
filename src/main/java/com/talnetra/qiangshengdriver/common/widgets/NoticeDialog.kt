/*
 * A centered agreement dialog that the user cannot cancel. It uses iOS-style animation and a
 * scrollable content text. A first tap on "no" does not close it: that tap reveals a second refuse
 * button and replaces the content with a refusal message. Only the confirm button and that second
 * refuse button reach the caller's listeners.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.qiangshengdriver.R

/**
 * 协议弹框
 */
class NoticeDialog {
    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.layout_dialog_notice)
            setGravity(Gravity.CENTER)
            setAnimStyle(BaseDialog.ANIM_IOS)
            setCancelable(false)
            // Makes the content TextView scroll on its own, so long agreement text stays inside
            // the dialog.
            initTextContent()
            // Swaps the first refuse button for the second one and shows a warning in place of the
            // agreement text.
            findViewById<TextView>(R.id.btnViewNoticeNo).setOnClickListener {
                findViewById<TextView>(R.id.btnViewNoticeNoTwice).visibility = View.VISIBLE
                it.visibility = View.GONE
                findViewById<TextView>(R.id.tvViewNoticeContant).text = getString(R.string.tanchuangbutongyixieyi)
            }
        }

        private fun initTextContent(){
            findViewById<TextView>(R.id.tvViewNoticeContant).movementMethod  = ScrollingMovementMethod.getInstance()
        }

        /**
         * 确认点击事件
         */
        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.btnViewNoticeYes, listener)
            return this
        }

        /**
         * 拒绝点击事件
         */
        fun setRefuseClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            // Binds to the second refuse button, which only appears after the first refusal, so
            // the user must refuse twice.
            setOnClickListener(R.id.btnViewNoticeNoTwice, listener)
            return this
        }
    }
}
