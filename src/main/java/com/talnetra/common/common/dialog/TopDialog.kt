/*
 * Presets a BaseDialog builder as a full-width, cancelable dialog anchored to the top edge, using
 * the TopTheme style and a required layout.
 */
package com.talnetra.common.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.talnetra.common.R

class TopDialog {

    class Builder(context: Context, @LayoutRes layoutId: Int) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(layoutId)
            setThemeStyle(R.style.TopTheme)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.TOP)
            setCancelable(true)
        }
    }
}
