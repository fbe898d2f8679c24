/*
 * Draws a keyboard that, in plate mode, paints a filled rectangle over certain keys after the
 * normal key drawing; setting the type redraws at once.
 */
package com.talnetra.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

/**
 * 自定义键盘视图。车牌键盘（KEYBOARD_TYPE_PLATE）下，使、领、警、学、港、澳这几个按键不可用，画成灰色蒙层。
 */
class MyKeyBoardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {

    private var mKeyboardType = KeyboardUtil.KEYBOARD_TYPE_NUMBER

    private val mDisabledPaint = Paint().apply { color = Color.parseColor("#99E5E7EC") }

    fun setKeyboardType(keyboardType: Int) {
        mKeyboardType = keyboardType
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mKeyboardType != KeyboardUtil.KEYBOARD_TYPE_PLATE) return
        keyboard?.keys?.forEach { key ->
            if (key.codes.isNotEmpty() && key.codes[0] in DISABLED_PLATE_CODES) {
                // Key positions exclude the view's padding, so it is added to line the rectangle
                // up with the drawn key.
                val left = (key.x + paddingLeft).toFloat()
                val top = (key.y + paddingTop).toFloat()
                canvas.drawRect(left, top, left + key.width, top + key.height, mDisabledPaint)
            }
        }
    }

    companion object {
        // 使 领 警 学 港 澳
        private val DISABLED_PLATE_CODES = setOf(20351, 39046, 35686, 23398, 28207, 28595)
    }
}
