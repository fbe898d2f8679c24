/*
 * Extension helpers that set a View to visible, invisible or gone and report its visibility;
 * show(false) hides the view with GONE.
 */
package com.talnetra.qiangshengdriver.mvp.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show(show: Boolean) {
    if (show) visible() else gone()
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}
