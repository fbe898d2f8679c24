package com.talnetra.common.ext

import android.view.View
import com.talnetra.common.utils.FastClickUtils

/**
 * true 显示，false 隐藏（GONE）；返回传入的值，便于 if (view.show(x)) 接着设置内容
 */
fun View.show(show: Boolean = true): Boolean {
    visibility = if (show) View.VISIBLE else View.GONE
    return show
}

@JvmName("showView") fun show(view: View, show: Boolean): Boolean = view.show(show)

/** 默认隐藏；gone(true) 表示满足条件时显示 */
fun View.gone(show: Boolean = false) {
    this.show(show)
}

fun View.visible(visible: Boolean = true) {
    show(visible)
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * 防重复点击：两次点击间隔太短时忽略后一次
 */
fun <T : View> T.noQuickClick(block: (T) -> Unit) {
    setOnClickListener {
        if (!FastClickUtils.isFastClick()) block(this)
    }
}
