/*
 * Builds one fixed menu item style, converting its dp and sp sizes to whole pixels with the
 * context's display metrics.
 */
package com.talnetra.qiangshengdriver.common.widgets.sliderview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue

/** SliderView 左侧菜单条目的样式：宽高、文字大小与颜色（选中 / 未选中） */
object AttrsParse {

    class MenuItemAttr(
        val width: Int,
        val height: Int,
        val textSize: Int,
        val selectTextSize: Int,
        val textColor: Int,
        val selectTextColor: Int,
        val normalBackgroundColor: Int,
        val selectBackgroundColor: Int
    )

    // 布局里没有单独的属性时用这套默认样式
    fun parseMenuItemAttr(context: Context, attrs: AttributeSet?): MenuItemAttr {
        val metrics = context.resources.displayMetrics
        /**
         * applyDimension gives a float and toInt truncates, so 90 dp at density 2.75 becomes 247
         * px, not 247.5.
         */
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics).toInt()
        /**
         * sp also follows the user's font scale, so text sizes can differ on screens of equal
         * density.
         */
        fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics).toInt()
        return MenuItemAttr(
            width = dp(90f),
            height = dp(50f),
            textSize = sp(14f),
            selectTextSize = sp(15f),
            textColor = Color.parseColor("#5C667F"),
            selectTextColor = Color.parseColor("#507FFF"),
            normalBackgroundColor = Color.parseColor("#F5F6FA"),
            selectBackgroundColor = Color.WHITE
        )
    }
}
