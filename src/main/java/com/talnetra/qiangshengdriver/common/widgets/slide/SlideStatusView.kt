package com.talnetra.qiangshengdriver.common.widgets.slide

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.customview.widget.ViewDragHelper
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.qiangshengdriver.R

/**
 * Lets the user drag the rlSlideStatus child sideways with a ViewDragHelper. On release it settles
 * either at its laid-out spot or shifted right to its own right edge.
 */
class SlideStatusView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {

    private var child: View? = null//滑动监听的view
    private val childPosition = Point()  //子控件最初放置位置
    private val childEndPosition = Point() //子控件滑动到底部的位置
    lateinit var viewDragHelper: ViewDragHelper //定义辅助类
    private var screenWidth = resources.displayMetrics.widthPixels
    /**
     * Holds the last proposed left edge from clampViewPositionHorizontal, checked against half the
     * screen width on release.
     */
    private var oldX = 0

    override fun layoutId(): Int {
        return R.layout.view_slide_status
    }

    override fun attrId(): IntArray {
        return R.styleable.SlideStatusView
    }

    override fun initData(typedArray: TypedArray?) {
        typedArray?.getColor(0, -0x1000000)
        // 初始化数据
        initWidgets()
    }

    private fun initWidgets() {
        val callback = object : ViewDragHelper.Callback() {

            // Returning true lets any touched child be captured, not only rlSlideStatus.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                //1.捕获的时候执行
                return true
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                //2.拖拽的时候执行
                oldX = left
                // Dragging left past zero stops at 0, while rightward moves have no bound here;
                // oldX keeps the unclamped value, so left -30 stores -30.
                return left.coerceAtLeast(0)//滑动最小值
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                //3.拖拽结束的时候执行（回到初始位置病动画）
                if (oldX > (screenWidth / 2)){
                    // On a 1080-pixel-wide screen, releasing with oldX 600 passes 540 and settles
                    // at the end point; 540 or less goes back home.
                    viewDragHelper.settleCapturedViewAt(childEndPosition.x, childEndPosition.y)
                    // settleCapturedViewAt only starts the animation; invalidate leads to
                    // computeScroll, which keeps it running.
                    invalidate()
                }else{
                    viewDragHelper.settleCapturedViewAt(childPosition.x, childPosition.y)
                    invalidate()
                }
                super.onViewReleased(releasedChild, xvel, yvel)
            }
        }

        // 创建dragHelper的实例
        viewDragHelper = ViewDragHelper.create(this, 1f, callback)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        //获得子View最初的位置和最后的位置
        childPosition.x = child!!.left
        childPosition.y = child!!.top

        // The end x is the child's right edge, so settling there moves it right by its own width.
        childEndPosition.x = child!!.right
        childEndPosition.y = child!!.top
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        child = findViewById<RelativeLayout>(R.id.rlSlideStatus)

    }

    //触摸事件拦截判断
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev!!)
    }


    //触摸事件响应
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewDragHelper.processTouchEvent(event!!)
        // Returning true keeps the rest of the gesture coming, so the helper sees each move and
        // the release.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each call advances the settle one step; invalidating again repeats this until it returns
        // false.
        if (viewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

}
