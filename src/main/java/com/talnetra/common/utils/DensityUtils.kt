package com.talnetra.common.utils

import android.content.res.Resources
import android.util.TypedValue

/** 按系统屏幕密度换算，不需要 Context */
fun dpToPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

fun pxToDp(px: Number): Float = px.toFloat() / Resources.getSystem().displayMetrics.density

@JvmName("spToPxOf")
fun spToPx(sp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics)

fun Float.spToPx(): Float = spToPx(this)

fun Float.dpToPx(): Float = dpToPx(this)
