/*
 * Builds a centered, cancelable message dialog on a fixed layout with a title, content text, and
 * either a cancel/confirm button row or one single confirm button. Every setter edits a view of
 * that layout through the BaseDialog builder helpers and returns the builder itself, so calls can
 * be chained in any order before the dialog is created. The two button modes are exclusive:
 * showSingleButton hides one group whenever it shows the other.
 */
package com.talnetra.common.common.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.talnetra.common.R
import com.talnetra.common.ext.dpToPxInt

import io.reactivex.disposables.Disposable

/**
 * 通用的弹窗
 */
class MessageDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var disposable: Disposable? = null

        init {
            setContentView(R.layout.layout_dialog_common_message)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            // Starts in two-button mode; call showSingleButton(true) to swap to the single confirm
            // button.
            showSingleButton(false)
        }

        /**
         * Exposes the content view directly for styling that the setters here do not cover.
         */
        fun getContentTextView(): TextView {
            return findViewById(R.id.tv_content)
        }

        fun setTitleShow(isShow: Boolean) = apply {
            setVisibility(R.id.tv_title, if (isShow) View.VISIBLE else View.GONE)
        }

        fun setContent(text: CharSequence) = apply {
            setText(R.id.tv_content, text)
        }

        fun setContentBold(bold: Boolean) = apply {
            findViewById<TextView>(R.id.tv_content).setTypeface(Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL))
        }

        fun setContentPaddingHorizontal(padding: Int) = apply {
            // The padding is given in dp and converted to pixels; top and bottom padding are reset
            // to 0.
            findViewById<TextView>(R.id.tv_content).setPadding(padding.dpToPxInt(), 0, padding.dpToPxInt(), 0)
        }

        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>) = apply {
            setOnClickListener(R.id.tv_cancel, listener)
        }

        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>) = apply {
            setOnClickListener(R.id.tv_confirm, listener)
        }

        fun setSingleConfirmClickListener(listener: BaseDialog.OnClickListener<View>) = apply {
            setOnClickListener(R.id.tv_single_confirm, listener)
        }

        fun setSingleConfirmBg(@DrawableRes drawableId: Int) = apply {
            setImageDrawable(R.id.tv_single_confirm, drawableId)
        }

        fun setCancelText(text: String) = apply {
            setText(R.id.tv_cancel, text)
        }

        fun setConfirmBg(@DrawableRes drawableId: Int) = apply {
            setImageDrawable(R.id.tv_confirm, drawableId)
        }

        fun setConfirmText(text: String) = apply {
            setText(R.id.tv_confirm, text)
        }

        fun setSingleConfirmText(text: String) = apply {
            setText(R.id.tv_single_confirm, text)
        }

        fun setTitle(title: String) = apply {
            setText(R.id.tv_title, title)
        }

        /**
         * Exactly one of tv_single_confirm and ll_button stays visible after each call, so
         * listeners set on the hidden group cannot be tapped.
         */
        fun showSingleButton(show: Boolean) = apply {
            if (show) {
                setVisibility(R.id.tv_single_confirm, View.VISIBLE)
                setVisibility(R.id.ll_button, View.GONE)
            } else {
                setVisibility(R.id.ll_button, View.VISIBLE)
                setVisibility(R.id.tv_single_confirm, View.GONE)

            }
        }

        /**
         * true gives the confirm button white text on a solid red shape; false gives
         * primary-colored text on a red outline shape.
         */
        fun setConfirmButtonFusco(isFusco: Boolean) = apply {
            if (isFusco) {
                setTextColor(R.id.tv_confirm, ContextCompat.getColor(context, R.color.white))
                setBackground(R.id.tv_confirm, R.drawable.shape_red_solid_radius_5)
            } else {
                setTextColor(R.id.tv_confirm, ContextCompat.getColor(context, R.color.colorPrimary))
                setBackground(R.id.tv_confirm, R.drawable.shape_red_stroke_radius_5)
            }
        }
    }
}
