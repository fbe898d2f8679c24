/*
 * Builds styled text in steps: each style call spans from where the latest append began to the
 * builder's current end, and create returns that same builder.
 */
package com.talnetra.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.talnetra.common.base.BaseApplication

/**
 * 富文本拼接：append 一段，随后的 setXxx 作用在刚 append 的那一段上
 */
class SpanUtils {

    private val builder = SpannableStringBuilder()
    /**
     * Start of the latest piece; after append("ab") then append("cd") it is 2, so a color set next
     * covers "cd" only.
     */
    private var start = 0

    fun append(text: CharSequence?): SpanUtils = apply {
        start = builder.length
        builder.append(text ?: "")
    }

    fun appendImage(@DrawableRes resId: Int): SpanUtils = apply {
        start = builder.length
        // One space is the character the image span draws over.
        builder.append(" ")
        span(ImageSpan(BaseApplication.instance, resId))
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = apply { span(ForegroundColorSpan(color)) }

    /** 字号，单位 px */
    fun setFontSize(size: Int): SpanUtils = apply { span(AbsoluteSizeSpan(size)) }

    /** 需要给 TextView 设置 LinkMovementMethod 才能点击 */
    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils = apply { span(clickSpan) }

    fun create(): SpannableStringBuilder = builder

    private fun span(what: Any) {
        // Exclusive on both ends, so text appended later does not take on this style.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
