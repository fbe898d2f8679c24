/*
 * A TextView that draws a 180° track arc across its top half and a coloured arc over it, with the
 * coloured arc's sweep following a 0–100 progress value. Styled attributes are read once by
 * initialize from the init block, and the public setters store a value and invalidate. start()
 * disposes any running countdown and subscribes a once-a-second tick on the main thread. Each tick
 * writes the remaining seconds as text, moves mProgress by one step up or down according to
 * progressType, reports it to the progress listener and clamps it. Completion notifies the finish
 * listener, and detaching from the window disposes the subscription.
 */
package com.talnetra.common.common.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.talnetra.common.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 *  半圆形进度条
 */
class HalfCircleProgressbar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Both secondary constructors fall through to the primary one, with null attrs and
     * defStyleAttr 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var mOnCountdownFinishListener: OnCountdownFinishListener? = null
    private var mCountdownProgressListener: OnCountdownProgressListener? = null
    /**
     * Handed back unchanged as the first argument of onProgress, so one listener can tell several
     * bars apart.
     */
    private var listenerWhat = 0
    /**
     * Holds the current countdown subscription; countRefresh replaces it and stop disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Widths are pixels converted from dp; initialize overwrites outLineWidth and
     * progressLineWidth with the styled values.
     */
    private var outLineWidth =  dp2px(this, 1)
    private var outLineColor = Color.parseColor("#DEE7FF") // 外边框颜色
    private var inLineWidth = dp2px(this, 1)

    private var inLineColor = Color.parseColor("#DEE7FF") //内边框颜色
    /**
     * A state list resolved into circleColor for the current drawable state, in initialize and on
     * every state change.
     */
    private var inCircleColors = ColorStateList.valueOf(Color.TRANSPARENT)
    private var circleColor = Color.TRANSPARENT
    private var progressLineColor = Color.parseColor("#507FFF") //进度条颜色
    private var progressLineWidth = dp2px(this, 7) //进度条圆环宽度
    private var customTextColor = 0


    /**
     * Allocated once and reset at the start of every onDraw, so drawing creates no new objects.
     */
    private val mPaint = Paint()
    private val mArcRect = RectF()

    // 内部直接写入，不做范围校验也不重绘
    private var mProgress = 100f

    /**
     * The setter clamps through validateProgress, so 150 is stored as 100 and -5 as 0; onDraw
     * sweeps 180 * progress / 100 degrees, so 50 gives 90°.
     */
    var progress: Float //百分比，取值0-100 ，这个是值算angle的
        set(value) {
            mProgress = validateProgress(value)
            invalidate()
        }

        get() {
            return mProgress
        }

    /**
     * Assigning a type also resets progress to that type's start value, 0 for COUNT and 100 for
     * COUNT_BACK.
     */
    var progressType: ProgressType = ProgressType.COUNT_BACK //进度效果（正计时，倒计时）
        set(value) {
            field = value
            resetProgress()
            invalidate()
        }

        get() {
            return field
        }


    /**
     * Milliseconds. The tick count is fixed when the countdown subscribes, but every tick re-reads
     * this value for its step and text, so changing it mid-run changes both.
     */
    var timeMillis = 5000//倒计时总时长

        set(millis) {
            field = millis
            invalidate()
        }

        get() {
            return field
        }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        mPaint.isAntiAlias = true
        val array = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleProgressbar)

        val countdownProgressStates = if (array.hasValue(R.styleable.HalfCircleProgressbar_inCircleColorHalf)) {
            array.getColorStateList(R.styleable.HalfCircleProgressbar_inCircleColorHalf)
        } else {
            ColorStateList.valueOf(Color.TRANSPARENT)
        }
        inCircleColors = countdownProgressStates!!
        circleColor = inCircleColors.getColorForState(drawableState, Color.TRANSPARENT)
        outLineColor = array.getColor(R.styleable.HalfCircleProgressbar_outLineColorHalf, Color.parseColor("#DEE7FF"))

        progressLineColor =
            array.getColor(R.styleable.HalfCircleProgressbar_progressLineColorHalf, Color.parseColor("#507FFF"))
        customTextColor = progressLineColor
        outLineWidth =
            array.getDimensionPixelSize(R.styleable.HalfCircleProgressbar_outLineWidthHalf, dp2px(this, 1))
        progressLineWidth =
            array.getDimensionPixelSize(R.styleable.HalfCircleProgressbar_progressLineWidthHalf, dp2px(this, 7))
        // The attribute is in whole seconds; with it missing, 5 * 1000 = 5000 ms goes through the
        // setter.
        timeMillis  = array.getInteger(R.styleable.HalfCircleProgressbar_countDownTimeHalf, 5) * 1000



        // A TypedArray must be recycled once read; nothing may read from array after this.
        array.recycle()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        validateCircleColor()
    }

    /**
     * Invalidates only when the resolved colour actually changes, so state changes that keep the
     * same colour cause no redraw.
     */
    private fun validateCircleColor() {
        val circleColor = inCircleColors.getColorForState(drawableState, Color.TRANSPARENT)
        if (this.circleColor != circleColor) {
            this.circleColor = circleColor
            invalidate()
        }
    }

    /**
     * These setters only invalidate, so a width change reaches the size from onMeasure only on the
     * next layout pass.
     */
    fun setOutLineColor(outLineColor: Int) {
        this.outLineColor = outLineColor
        invalidate()
    }

    fun setOutLineWidth(outLineWidth: Int) {
        this.outLineWidth = outLineWidth
        invalidate()
    }

    fun setProgressColor(progressLineColor: Int) {
        this.progressLineColor = progressLineColor
        invalidate()
    }

    fun setProgressLineWidth(progressLineWidth: Int) {
        this.progressLineWidth = progressLineWidth
        invalidate()
    }

    /**
     * Writes mProgress directly with no clamp or redraw; callers invalidate or start ticking
     * afterwards.
     */
    private fun resetProgress() {
        when (progressType) {
            ProgressType.COUNT -> {
                mProgress = 0f
            }
            ProgressType.COUNT_BACK -> {
                mProgress = 100f
            }
        }

    }

    fun setCountdownProgressListener(what: Int, listener: OnCountdownProgressListener?) {
        listenerWhat = what
        mCountdownProgressListener = listener
    }

    fun setCountdownFinishListener(onCountdownFinishListener: OnCountdownFinishListener?) {
        mOnCountdownFinishListener = onCountdownFinishListener
    }

    /**
     * Disposing first keeps a single subscription running; progress is not reset, so the countdown
     * continues from the current value.
     */
    fun start() {
        stop()
        countRefresh()
    }

    /**
     * Resets progress to the type's start value before starting, unlike start().
     */
    fun reStart() {
        resetProgress()
        start()
    }

    /**
     * Disposing an already disposed subscription does nothing, so repeated calls are harmless.
     */
    fun stop() {
        disposable?.dispose()
    }

    /**
     * Disposes before detaching so ticks stop touching text and progress of a view that is off
     * screen.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    val bounds = Rect()

    override fun onDraw(canvas: Canvas) {

        // Without scrolling, left and top are 0 and right and bottom equal the width and height.
        getDrawingRect(bounds)

        mPaint.color = outLineColor
        mPaint.style = Paint.Style.STROKE
        val sumLineWidth = outLineWidth + progressLineWidth

        mPaint.strokeCap = Paint.Cap.ROUND

        mPaint.strokeWidth = progressLineWidth.toFloat()
        mPaint.isAntiAlias = true

        // Half of the outline plus progress widths insets the oval so the round-capped stroke
        // stays inside; 3 px plus 21 px gives 12 px.
        val padding = sumLineWidth / 2

        // The bottom is doubled, making the oval about twice the view height so that its upper
        // half fills the view; a 100 px tall view with 12 px padding gets a bottom of 200 - 12 -
        // 30 = 158.
        mArcRect.set(
            (bounds.left + padding).toFloat(),
            (bounds.top * 2 + padding).toFloat(),
            (bounds.right - padding).toFloat(),
            (bounds.bottom * 2 - padding - 30).toFloat()
        )
        // From 180° (the left end) sweeping 180° clockwise through the top to the right end; the
        // track is stroked with progressLineWidth, so both arcs are equally thick.
        canvas.drawArc(mArcRect,180f, 180f,false, mPaint)


        mPaint.color = progressLineColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = progressLineWidth.toFloat()
        mPaint.isAntiAlias = true

        mArcRect.set(
            (bounds.left + padding).toFloat(),
            (bounds.top * 2 + padding).toFloat(),
            (bounds.right - padding).toFloat(),
            (bounds.bottom * 2 - padding - 30).toFloat()
        )

        // Progress 40 gives 180 * 40 / 100 = 72°.
        val angle = 180 * progress/100

        // -180° is the same left end as the track, so the coloured arc grows clockwise over it.
        canvas.drawArc(mArcRect, -180f, angle , false, mPaint)
    }


    /**
     * Takes the larger of the TextView's measured width and height, adds four times the line
     * widths and uses half of that as the height; 60x40 with 3 + 21 px lines gives 60 + 96 = 156
     * wide and 78 high.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val totalStroke = (outLineWidth + progressLineWidth) * 4
        val widthPxSize = measuredWidth
        val heightPxSize = measuredHeight
        var sideLength = if (widthPxSize > heightPxSize) widthPxSize else heightPxSize
        sideLength += totalStroke
        setMeasuredDimension(sideLength, sideLength/2)
    }

    private fun countRefresh() {

        // Emits 0..n-1 once a second with the first tick after one second, where n = timeMillis / 1000 by
        // integer division (5500 ms gives 5). Under 1000 ms no tick runs and it completes after the initial delay.
        disposable = Flowable.intervalRange(0, (timeMillis / 1000).toLong(), 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { num: Long ->  // 多少次循环
                val textNum = timeMillis / 1000  - num - 1
                // Remaining whole seconds: with 5000 ms the first tick shows 4 and the last (num
                // 4) shows 0.
                this.text = textNum.toString()
                // invalidate only schedules a redraw, and the draw runs after this lambda returns,
                // so it sees the progress updated below.
                invalidate()
                // Step is 100 * 1000 / timeMillis; 5000 ms gives 20 per tick, so five ticks take
                // COUNT_BACK from 100 to 0.
                when (progressType) {
                    ProgressType.COUNT -> {
                        mProgress += 100f * 1000f / timeMillis
                    }
                    ProgressType.COUNT_BACK -> {
                        mProgress -= 100f * 1000f / timeMillis
                    }


                }
                // Reported before clamping, so the listener can see a value past 0 or 100, such as
                // 120 when COUNT ticks from 100.
                mCountdownProgressListener?.onProgress(listenerWhat, mProgress)

                mProgress = validateProgress(mProgress)
            }.doOnComplete {
                // Drops the finished subscription; onFinish then runs on the main thread because
                // of the earlier observeOn.
                stop()
                mOnCountdownFinishListener?.onFinish()
            }.subscribe()

    }
    /**
     * COUNT fills the arc from 0 up to 100; COUNT_BACK empties it from 100 down to 0.
     */
    enum class ProgressType {
        COUNT, COUNT_BACK


    }


    /**
     * Called on every tick with the what value given in setCountdownProgressListener.
     */
    interface OnCountdownProgressListener {
        fun onProgress(what: Int, progress: Float)


    }

    interface OnCountdownFinishListener {
        fun onFinish()
    }

    /**
     * Adds 0.5 before truncating to round: 7 dp at density 2.75 gives 19.25 + 0.5 = 19.75, so 19
     * px.
     */
    fun dp2px(view: View, dpValue: Int): Int {
        val scale = view.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(view: View, pxValue: Int): Int {
        val scale = view.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Uses the system font scale rather than the view's resources and returns the unrounded
     * quotient.
     */
    fun px2sp(view: View, pxValue: Int): Float {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return pxValue / fontScale
    }

    /**
     * Clamps to 0..100; NaN fails both comparisons and comes back unchanged.
     */
    private fun validateProgress(progress: Float): Float {
        var progress = progress
        if (progress > 100f) {
            progress = 100f
        } else if (progress < 0f) {
            progress = 0f
        }
        return progress
    }

    /**
     * Placed after every property initializer, so the defaults exist before initialize overwrites
     * them.
     */
    init {
        initialize(context, attrs)

    }
}
