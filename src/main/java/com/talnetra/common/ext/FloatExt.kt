/*
 * Float receivers forwarding to the utils pxToDp and dpToPx; the Int variants call toInt() on
 * their result.
 */
package com.talnetra.common.ext

import com.talnetra.common.utils.dpToPx
import com.talnetra.common.utils.pxToDp

fun Float.pxToDp() = pxToDp(this)

fun Float.pxToDpInt() = pxToDp(this).toInt()

fun Float.dpToPx() = dpToPx(this)

fun Float.dpToPxInt() = dpToPx(this).toInt()
