/*
 * While animating, the text is painted through a horizontal gradient of text colour, white and
 * text colour that shifts right on every draw. A redraw is scheduled every 60 ms, so a bright band
 * sweeps across the text.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 渐变文字：一道高光从左到右扫过文字（听单中状态用），setTranslateAnimate(false) 时为普通文字。
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var gradient: LinearGradient? = null
    private val gradientMatrix = Matrix()
    private var translate = 0f
    private var animate = false

    fun setTranslateAnimate(animate: Boolean) {
        this.animate = animate
        if (!animate) paint.shader = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            val color = currentTextColor
            // The band spans x from -w to 0, fully left of the text before any shift. It captures
            // the current text colour, so a later colour change only applies after the next size
            // change.
            gradient = LinearGradient(
                -w.toFloat(), 0f, 0f, 0f,
                intArrayOf(color, Color.WHITE, color), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        val shader = gradient
        if (animate && shader != null) {
            paint.shader = shader
            // Each frame moves a tenth of the width. The band passes x = 2w on the 21st frame and
            // restarts, roughly 1.3 s per sweep at 60 ms per frame.
            translate += width / 10f
            if (translate > 2 * width) translate = 0f
            gradientMatrix.setTranslate(translate, 0f)
            shader.setLocalMatrix(gradientMatrix)
        }
        super.onDraw(canvas)
        // With animate false, or no gradient yet, no redraw is scheduled, which is what stops the
        // loop.
        if (animate && shader != null) postInvalidateDelayed(60)
    }
}
