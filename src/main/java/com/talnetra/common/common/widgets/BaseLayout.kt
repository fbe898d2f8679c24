/*
 * Funnels all three constructors into init, which inflates the subclass layout and hands the
 * subclass's styled attributes to initData.
 */
package com.talnetra.common.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes

abstract class BaseLayout : FrameLayout {
    protected val TAG = this.javaClass.simpleName

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context, attr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Runs from this class's constructor, so the subclass overrides are called before the
     * subclass's own property initializers have run.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Clickable, so touches are consumed here rather than reaching views behind.
        isClickable = true
        if (layoutId() > 0) {
            LayoutInflater.from(context).inflate(layoutId(), this)
        }
        // initData gets null when attrId returns null. Otherwise it receives the TypedArray, which
        // is not recycled here.
        initData(
            attrId()?.let {
                return@let context.obtainStyledAttributes(attrs, it)
            })
    }

    protected abstract fun layoutId(): Int


    protected abstract fun initData(typedArray: TypedArray?)

    protected abstract fun attrId(): IntArray?

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }
}
