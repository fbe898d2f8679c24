/*
 * Records finger movement into one Path and redraws it over a solid background on each touch
 * event. ACTION_DOWN starts a new segment, and ACTION_MOVE extends it and marks the view as
 * signed. clear() empties both the path and that mark. The pen settings live on one shared Paint.
 */
package com.talnetra.qiangshengdriver.mvp.notifydriver.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 手写签名板：手指轨迹画成线，clear() 清空，getTouched() 表示是否已签过
 */
class SignNameView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * One path holds every stroke, so a change of pen color or width applies to the whole
     * signature on the next draw.
     */
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Stroke style with round caps and joins gives smooth lines; the defaults are black and 10
        // pixels.
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        strokeWidth = 10f
    }
    private var backColor = Color.TRANSPARENT
    /**
     * Set only by a move, so a bare tap leaves it false.
     */
    private var touched = false

    fun setBackColor(color: Int) {
        backColor = color
        invalidate()
    }

    fun setPaintWidth(width: Int) {
        // Does not invalidate; the new width shows on the next redraw.
        paint.strokeWidth = width.toFloat()
    }

    fun setPenColor(color: Int) {
        paint.color = color
    }

    fun clear() {
        path.reset()
        touched = false
        invalidate()
    }

    fun getTouched(): Boolean = touched

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Other actions, such as ACTION_UP, only trigger the redraw.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 签名时不让外层的滚动视图接走手势
                parent?.requestDisallowInterceptTouchEvent(true)
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                touched = true
            }
        }
        invalidate()
        // Returning true keeps the gesture in this view so that the MOVE events arrive.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // The background is painted first on each frame; the default TRANSPARENT shows whatever is
        // behind the view.
        canvas.drawColor(backColor)
        canvas.drawPath(path, paint)
    }
}
