/*
 * A slide-to-confirm control. The user drags the block child horizontally through a
 * ViewDragHelper, and a background view grows behind it to follow the block's left edge. On
 * release, the block either slides back to the start or snaps to the far end. Snapping to the end
 * blocks further drags until a reset and notifies the listener. Touch events go to the helper,
 * computeScroll runs its settle animation, and dispatchDraw clips all children to a rounded
 * rectangle sized in onSizeChanged.
 */
package com.talnetra.qiangshengdriver.mvp.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.dpToPx
import com.talnetra.qiangshengdriver.R

class SlidBlockLayout constructor(context: Context, attributeSet: AttributeSet) : BaseLayout(context, attributeSet) {

    private lateinit var defaultActionText: String


    private lateinit var tvAction: TextView
    private lateinit var parentViewGroup: ViewGroup
    private lateinit var viewGround: View
    private lateinit var slidBlockView: ViewGroup

    private lateinit var viewDragHelper: ViewDragHelper
    private var parentHeight = 0
    /**
     * The block's largest allowed left offset: layout width minus block width, e.g. 600 - 120 =
     * 480.
     */
    private var canScrollX = 0
    /**
     * The delta of the most recent drag step; its sign, not the total distance dragged, picks the
     * release branch.
     */
    private var scrollDx = 0
    private var isTempBan = false //触发滑动到头回调后，直到重置前不可滑动标志
    private var listener: ScrollToEndListener? = null //滑动到头回调
    private var isEnableDrag = true //是否允许拖动

    private val path = Path()
    private val rectF = RectF()

    companion object {
        private val RADIUS = dpToPx(24f)
    }

    override fun attrId(): IntArray {
        return R.styleable.SlidBlockLayout
    }

    override fun layoutId(): Int {
        return R.layout.layout_slid_block_view
    }

    override fun initData(typedArray: TypedArray?) {
        defaultActionText = typedArray?.getString(0) ?: ""
        parentViewGroup= findViewById(R.id.cl_parent)
        viewGround = findViewById(R.id.viewGround)
        slidBlockView = findViewById(R.id.rl_left_block)
        tvAction = findViewById(R.id.tv_action)
        tvAction.text = defaultActionText
        initViewDragHelper()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        parentHeight = h
        // This reads the block's measured width, so the block must already be measured when the
        // size changes.
        canScrollX = w - slidBlockView.measuredWidth
        path.reset()
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
        path.addRoundRect(rectF, RADIUS, RADIUS, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.save()
        // Clipping keeps the block and background inside the rounded corners.
        canvas?.clipPath(path)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    private fun initViewDragHelper() {
        viewDragHelper = ViewDragHelper.create(parentViewGroup, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Only the block can be captured, and only while dragging is enabled and no
                // end-snap is pending.
                return isEnableDrag && !isTempBan && child == slidBlockView
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                scrollDx = dx
                // Keeps the block within 0..canScrollX; with canScrollX 480, left -10 becomes 0
                // and left 500 becomes 480.
                return Math.min(Math.max(left, 0), canScrollX)
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                setViewGroundWidth(left)
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                // Any final leftward step resets the block, even past halfway. Otherwise the block
                // snaps to the end on a right speed of at least 3000, or on a non-negative speed
                // with left beyond half the range (480 / 2 = 240, so left 250 snaps).
                if (scrollDx < 0) { //向左滑动
                    resetSlidBlockLayout()
                } else {
                    //向右滑动
                    if (xvel >= 3000f || (xvel >= 0 && releasedChild.left > (canScrollX / 2))) {
                        //向右速度达到3000或者速度>=0 且超过一半 滑到最右边
                        slidBlockToParenEnd()
                    } else {
                        resetSlidBlockLayout()
                    }
                }
            }
        })
    }

    override fun computeScroll() {
        // While the settle animation is running, this requests another frame so the block keeps
        // moving.
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Returning true keeps the move and up events of the gesture coming to the helper.
        return true
    }

    private fun setViewGroundWidth(width: Int) {
        // The background reaches RADIUS past the block's left edge so it shows under the block's
        // rounded side; left 100 with RADIUS 48 px gives width 148.
        viewGround.layout(0, 0, width + RADIUS.toInt(), parentHeight)
    }

    /**
     * 设置提示文字
     */
    fun setActionText(action: String?) {
        tvAction.text = action
        // New text also sends the block back to the start.
        resetSlidBlockLayout()
    }

    /**
     * 重置
     */
    fun resetSlidBlockLayout() {
        // Lifts the ban set by slidBlockToParenEnd, so the block can be captured again.
        isTempBan = false
        viewDragHelper.smoothSlideViewTo(slidBlockView, 0, 0)
        postInvalidate()
    }

    /**
     * 滑动到头
     */
    fun slidBlockToParenEnd() {
        isTempBan = true
        viewDragHelper.smoothSlideViewTo(slidBlockView, canScrollX, 0)
        postInvalidate()
        // The listener fires as the slide begins, not when it has finished.
        listener?.scrollToEndSuccess()
    }

    /**
     * 订单状态为200时显示当前订单金额
     */
    fun setCurrentAmt(orderStatus: String, amt: String?, isShow: Boolean = false) {
        // The amount shows only when isShow is true, the status is "200" and the amount is above
        // zero; a null amount counts as "0.00".
        if (isShow && orderStatus == "200"&&(amt?:"0.00").toDouble()>0) {
            findViewById<TextView>(R.id.tv_current_amt).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_current_amt).text = "${amt}元"
        } else {
            findViewById<TextView>(R.id.tv_current_amt).visibility = View.GONE
        }
    }

    fun setEnableDrag(enable: Boolean) {
        // This is checked only when a drag starts, so a drag already in progress goes on.
        isEnableDrag = enable
    }


    interface ScrollToEndListener {
        fun scrollToEndSuccess()
    }

    fun setScrollListener(listener: ScrollToEndListener) {
        this.listener = listener
    }
}
