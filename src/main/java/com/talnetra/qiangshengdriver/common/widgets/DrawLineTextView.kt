/*
 * A text view that always draws its text with a strike-through line.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawLineTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : AppCompatTextView(context!!, attrs) {
    init {
        // Assigning the flags replaces any earlier paint flags, so anti-aliasing is set again next
        // to strike-through.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
