/*
 * Presets a BaseDialog builder as a cancelable, centered dialog with no content layout chosen.
 */
package com.talnetra.common.common.dialog

import android.content.Context
import android.view.Gravity

class NomalDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        init {
            setGravity(Gravity.CENTER)
            setCancelable(true)
        }

    }
}
