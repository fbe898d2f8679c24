/*
 * Deferred action that focuses the EditText first and then has the activity show the keyboard for
 * it.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import android.widget.EditText

private class ShowInputKeyboardLambda(private val et: EditText,
                                      private val activity: NavigationActivity
) : () -> Unit {
    override fun invoke() {
        et.requestFocus()
        activity.showInput(activity, et)
    }
}
