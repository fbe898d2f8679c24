/*
 * Int receivers forwarding to the utils pxToDp and dpToPx; the Int variants call toInt() on their
 * result.
 */
package com.talnetra.common.ext

import com.talnetra.common.utils.dpToPx
import com.talnetra.common.utils.pxToDp

fun Int.pxToDp() = pxToDp(this)

fun Int.pxToDpInt() = pxToDp(this).toInt()

fun Int.dpToPx() = dpToPx(this)

fun Int.dpToPxInt() = dpToPx(this).toInt()
