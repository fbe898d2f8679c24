/*
 * Abstract FrameLayout base for custom views. Every constructor runs one init step: it makes the
 * view clickable, inflates the subclass layout into itself when layoutId() is positive, reads the
 * styled attributes named by attrId() and passes them to initData. The subclass hooks therefore
 * run during superclass construction, before any subclass property initializers.
 */
package com.talnetra.keyboard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class BaseView : FrameLayout {
    protected val TAG: String = this.javaClass.simpleName

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    protected abstract fun layoutId(): Int

    /**
     * 重写这个方法获取布局自定义属性
     */
    protected abstract fun attrId(): IntArray?

    /**
     * this method 是 自定义视图 [BaseView] 的入口方法
     *
     */
    protected abstract fun initData(array: TypedArray?)

    private fun init(context: Context, attrs: AttributeSet?) {
        isClickable = true
        if (layoutId() > 0) {
            LayoutInflater.from(context).inflate(layoutId(), this)
        }
        val attrId = attrId()
        // The array is null when attrId() returns null, so initData must handle a missing array.
        val array = attrId?.let { context.obtainStyledAttributes(attrs, it) }
        initData(array)
    }

    fun getString(resId: Int): String {
        return context.getString(resId)
    }

}
