/*
 * Presets a BaseDialog builder as a full-width, cancelable dialog anchored to the bottom edge.
 */
package com.talnetra.common.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import androidx.annotation.LayoutRes

class BottomDialog {

    class Builder(context: Context, @LayoutRes layoutId: Int = 0) : BaseDialog.Builder<Builder>(context) {

        init {
            // With the default layoutId of 0 no content is set here, so callers must supply it.
            if (layoutId > 0) {
                setContentView(layoutId)
            }
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
        }

    }
}
