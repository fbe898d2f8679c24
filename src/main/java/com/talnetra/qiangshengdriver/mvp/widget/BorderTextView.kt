/*
 * Draws a red outline around a text view. The four edge lines are painted before the normal text
 * drawing, so the text appears on top of the border.
 */
package com.talnetra.qiangshengdriver.mvp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BorderTextView(context: Context, attributeSet: AttributeSet? = null) : AppCompatTextView(context, attributeSet) {
    /**
     * Subtracted from width and height so the right and bottom lines sit on the last pixel column
     * and row inside the view, e.g. x = 99 for a width of 100.
     */
    private val sroke_width = 1
    override fun onDraw(canvas: Canvas?) {
        // 画边框
        val paint = Paint()
        paint.color = Color.RED
        canvas?.drawFilter
        canvas?.drawLine(0f, 0f, width.minus(sroke_width).toFloat(), 0f, paint)
        canvas?.drawLine(0f, 0f, 0f, height.minus(sroke_width).toFloat(), paint)
        canvas?.drawLine(
            width.minus(sroke_width).toFloat(),
            0f,
            width.minus(sroke_width).toFloat(),
            height.minus(sroke_width).toFloat(),
            paint
        )
        canvas?.drawLine(
            0f,
            height.minus(sroke_width).toFloat(),
            width.minus(sroke_width).toFloat(),
            height.minus(sroke_width).toFloat(),
            paint
        )

        super.onDraw(canvas)
    }
}
