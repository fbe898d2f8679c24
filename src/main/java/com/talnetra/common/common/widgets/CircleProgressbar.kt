/*
 * Draws a TextView as a filled circle with an outline ring, centred text and a progress arc. It
 * can also run a once-per-second countdown that drives both the text and the arc. Progress is a 0
 * to 100 value shared by onDraw, the setters and the countdown. start cancels any running
 * countdown and starts a new one from the current progress, while reStart resets progress first.
 * Each tick reports to an optional progress listener, and the finish listener fires when the ticks
 * run out.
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

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import com.talnetra.common.R

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/*
 *@desc 进度条
 */

class CircleProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var mCountdownProgressListener: OnCountdownProgressListener? = null
    private var mOnCountdownFinishListener: OnCountdownFinishListener? = null
    private var outLineColor =  Color.parseColor("#DEE7FF")
    private var outLineWidth: Int = dp2px(1)
    private var inLineColor =  Color.parseColor("#DEE7FF")
    private var inLineWidth: Int = dp2px(1)
    private var circleColor = 0
    private var inCircleColors = ColorStateList.valueOf(0)
    private var progressLineColor =  Color.parseColor("#507FFF")
    /**
     * The text colour is copied from the progress colour only at construction; setProgressColor
     * later changes the arc, not the text.
     */
    private var customTextColor = progressLineColor
    private var progressLineWidth: Int = dp2px(7)
    private var disposable: Disposable? = null
    /**
     * Passed back unchanged as the what argument of onProgress, so one listener can tell several
     * bars apart.
     */
    private var listenerWhat = 0//接口回调标记
    private val mPaint = Paint()
    private val mArcRect = RectF()
    private var progress: Float = 100.toFloat()//进度
    private var mProgressType: ProgressType = ProgressType.COUNT_BACK //进度类型

    private var timeMillis: Int = 5 * 1000 //默认倒数5秒
    val bounds = Rect()

    enum class ProgressType {
        COUNT,
        COUNT_BACK,
    }

    //倒数完成回调
    fun interface OnCountdownFinishListener {
        fun onFinish()
    }

    //进度回调
    interface OnCountdownProgressListener {
        fun onProgress(what: Int, progress: Float)
    }

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attributeSet: AttributeSet?) {
        mPaint.isAntiAlias = true
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgressbar)

        // Without the attribute the inner circle is transparent. circleColor caches the colour for
        // the current drawable state.
        inCircleColors = when (attributes.hasValue(R.styleable.CircleProgressbar_inCircleColor)) {
            true -> attributes.getColorStateList(R.styleable.CircleProgressbar_inCircleColor)

            false -> ColorStateList.valueOf(0)
        }!!
        circleColor = inCircleColors.getColorForState(drawableState, 0)
        outLineColor = attributes.getColor(R.styleable.CircleProgressbar_outLineColor,
            Color.parseColor("#DEE7FF")
        )

        progressLineColor =
            attributes.getColor(R.styleable.CircleProgressbar_progressLineColor, Color.parseColor("#507FFF"))

        customTextColor = progressLineColor
        outLineWidth = attributes.getDimensionPixelSize(
            R.styleable.CircleProgressbar_outLineWidth, dp2px(1)
        ).toInt()

        progressLineWidth = attributes.getDimensionPixelSize(
            R.styleable.CircleProgressbar_progressLineWidth, dp2px(7)
        ).toInt()
        timeMillis = attributes.getInteger(R.styleable.CircleProgressbar_countDownTime, 5) * 1000
        attributes.recycle()
    }

    /**
     * 设置外边框颜色
     */
    fun setOutLineColor(outLineColor: Int) {
        this.outLineColor = outLineColor
        invalidate()
    }

    /**
     * 设置外边框宽度
     */
    fun setOutLineWidth(outLineWidth: Int) {
        this.outLineWidth = outLineWidth
        invalidate()
    }

    /**
     * 设置圆的背景色
     */
    fun setInCircleColor(@ColorInt inCircleColor: Int) {
        // Replaces any state-dependent colour list from XML with one colour for all states.
        this.inCircleColors = ColorStateList.valueOf(inCircleColor)
        invalidate()
    }

    /**
     * View的state发生改变时调用，重新校验圆的背景色
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        validateCircleColor()
    }

    /**
     * 校验
     */
    private fun validateCircleColor() {
        // Redraws only when the new state actually selects a different colour, such as a pressed
        // entry in the colour list.
        val newColor = inCircleColors.getColorForState(drawableState, 0)
        if (circleColor != newColor) {
            this.circleColor = newColor
            invalidate()
        }
    }

    /***
     * 设置进度条颜色
     */
    fun setProgressColor(@ColorInt progressLineColor: Int) {
        this.progressLineColor = progressLineColor
        invalidate()
    }

    /**
     * 设置进度条画笔的宽度
     */
    fun setProgressLineWidth(progressLineWidth: Int) {
        this.progressLineWidth = progressLineWidth
        invalidate()
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Float) {
        this.progress = progress.validateProgress()
        invalidate()
    }

    fun getProgress(): Float = progress

    /**
     * 设置倒数时长(毫秒)
     */
    fun setTimeMillis(timeMillis: Int) {
        // The tick count of a running countdown is fixed at start, but each tick reads this value
        // again for its text and step size.
        this.timeMillis = timeMillis
        invalidate()
    }

    fun getTimeMillis(): Int = timeMillis

    /**
     * 重置进度信息
     */
    private fun resetProgress() {
        this.progress =
            when (mProgressType) {
                ProgressType.COUNT -> 0.toFloat()

                ProgressType.COUNT_BACK -> 100.toFloat()
            }
    }

    fun getProgressType(): ProgressType = mProgressType

    /**
     * 设置进度类型
     */
    fun setProgressType(progressType: ProgressType) {
        // Changing the type also resets progress, so a COUNT bar starts empty and a COUNT_BACK bar
        // starts full.
        this.mProgressType = progressType
        resetProgress()
        invalidate()
    }

    /**
     * 进度监听
     */
    fun setCountdownProgressListener(what: Int, mCountdownProgressListener: OnCountdownProgressListener?) {
        this.listenerWhat = what
        this.mCountdownProgressListener = mCountdownProgressListener
    }

    /**
     * 倒计时完成监听
     */
    fun setCountdownFinishListener(onCountdownFinishListener: OnCountdownFinishListener?) {
        this.mOnCountdownFinishListener = onCountdownFinishListener
    }

    /**
     * 外部调用start才启动，stop暂停
     */
    fun start() {
        // Disposing first keeps at most one countdown of this view running. Progress is not reset,
        // so the countdown resumes from the current value.
        stop()
        countRefresh()
    }

    /**
     * 重新开始，会重置进度条信息并重新启动倒计时
     */
    fun reStart() {
        resetProgress()
        start()
    }

    fun stop() {
        disposable?.dispose()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        getDrawingRect(bounds)
        // Half the shorter side, so the circles fit inside a non-square rect.
        val radius = ((if (bounds.height() > bounds.width()) bounds.width() else bounds.height()) / 2).toFloat()
        val inLineWidth = dp2px(inLineWidth)
        val circleColor = inCircleColors.getColorForState(drawableState, 0)
        mPaint.run {
            style = Paint.Style.FILL
            color = circleColor
            // The fill stops one outline width inside the edge. The ring is stroked at the radius
            // minus half its width, because strokes straddle their path, so its outer edge meets
            // the bounds.
            canvas.drawCircle(
                bounds.centerX().toFloat(), bounds.centerY().toFloat(),
                radius - outLineWidth, this
            )
            style = Paint.Style.STROKE
            strokeWidth = outLineWidth.toFloat()
            color = outLineColor
            canvas.drawCircle(
                bounds.centerX().toFloat(), bounds.centerY().toFloat(),
                radius - outLineWidth / 2f, this
            )
        }

        // Uses the TextView's own paint, so the text size and typeface follow the text attributes.
        // super.onDraw is never called, so the text is drawn only here.
        paint.run {
            color = customTextColor
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            // Centres the text vertically. Ascent is negative, so with an ascent of -30 and a
            // descent of 8 the baseline is centerY + 11.
            val baseLineY = bounds.centerY() - (descent() + ascent()) / 2
            canvas.drawText(getText().toString(), bounds.centerX().toFloat(), baseLineY, this)
        }

        mPaint.run {
            color = progressLineColor
            style = Paint.Style.STROKE
            strokeWidth = progressLineWidth.toFloat()
            isAntiAlias = true
        }
        // The arc rect is inset by half of both widths so the stroke stays inside the view; a 21
        // px line and a 3 px outline give a 12 px inset.
        val lineWidth = progressLineWidth + outLineWidth
        mArcRect.set(
            (bounds.left + lineWidth / 2).toFloat(),
            (bounds.top + lineWidth / 2).toFloat(),
            (bounds.right - lineWidth / 2).toFloat(),
            (bounds.bottom - lineWidth / 2).toFloat()
        )
        // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise; a progress of 25
        // draws a quarter arc to three o'clock.
        canvas.drawArc(mArcRect, (-90).toFloat(), (360 * progress) / 100, false, mPaint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The larger measured side plus room for the rings becomes a square. Text measuring 80 by
        // 40 with a 3 px outline and a 21 px progress line gives 80 + 96 = 176 px.
        val horizontalSpace =
            outLineWidth * 4 + progressLineWidth * 4//  (外框宽度+进度条宽度)*4
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight

        val max = Math.max(measuredWidth, measuredHeight)
        val size = max + horizontalSpace
        setMeasuredDimension(size, size)
    }


    /**
     * intervalRange ticks on RxJava's computation scheduler. observeOn moves each tick to the main
     * thread, so the text update and invalidate run on the UI thread.
     */
    private fun countRefresh() {
        // Emits timeMillis / 1000 ticks, the first after one second and then one per second; 2500 ms
        // gives 2 ticks. Below 1000 ms there are no ticks and onFinish fires after the initial delay.
        disposable = Flowable.intervalRange(
            0, (timeMillis / 1000).toLong(),
            1, 1, TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong ->
                //1 进度递增
                this.text = ((timeMillis / 1000) - aLong - 1).toString()
                // The text set just above shows the seconds left after this tick; 5000 ms shows 4,
                // 3, 2, 1, 0.
                this.invalidate()
                // Each tick moves progress by 100000 / timeMillis, which is 20 for 5000 ms, so
                // five ticks run from 100 to 0. With 2500 ms the step is 40 over two ticks, so
                // COUNT_BACK stops at 20. The listener sees the value before it is clamped.
                when (mProgressType) {
                    ProgressType.COUNT -> this.progress = progress + (100000f / timeMillis)

                    ProgressType.COUNT_BACK -> this.progress = progress - (100000f / timeMillis)
                }
                //2 回调进度
                mCountdownProgressListener?.onProgress(listenerWhat, progress)
                //3 校验..
                this.progress = progress.validateProgress()
            } //1.发射特定数量的数字
            .doOnComplete {
                // stop disposes the finished subscription before onFinish, so a listener that
                // calls start or reStart begins a fresh countdown.
                stop()
                mOnCountdownFinishListener?.onFinish()
            }//当发射完成时.停止倒数
            .subscribe()
    }


    /**
     * dp转换成px
     */
    fun View.dp2px(dp: Int): Int {
        val density = this.resources.displayMetrics.density
        // Rounds to the nearest pixel: 7 dp at a density of 2.75 is 19.25 + 0.5, truncated to 19
        // px.
        return (dp * density + 0.5f).toInt()
    }

    fun View.px2dp(px: Int): Int {
        val scale = this.resources.displayMetrics.density
        return (px / scale + 0.5f).toInt()
    }

    /**
     * px转换成sp
     * @param px 像素px
     * @return 字体大小sp
     */
    fun View.px2sp(px: Int): Float {
        return px / Resources.getSystem().displayMetrics.scaledDensity
    }


    /**
     * 修复进度
     */
    private fun Float.validateProgress(): Float {
        //0~100之间
        if (this > 100) return 100.toFloat()
        if (this < 0) return 0.toFloat()
        return this
    }

}
