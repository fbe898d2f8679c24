/*
 * Shows a bottom date wheel (year, month, day) inside the activity's content view, limited to a
 * 60-year window that runs either back from today or forward from today. The incoming text is
 * parsed with AuthDateUtils.parse and preselected only if it falls inside the window. Confirm
 * sends the wheel date back through AuthDateUtils.format as yyyy-MM-dd. The optional long-term row
 * sends AuthDateUtils.LONG_TERM without reading the wheels.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.picker

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.talnetra.qiangshengdriver.R
import java.util.Calendar

/**
 * 认证模块日期选择器 —— 基于 `pickerview` 的自定义布局弹窗，
 * 带【取消】【确定】按钮及可选的「长期」选项。
 */
object AuthDatePickerDialog {

    // 可选年份跨度（以今天为基准，按方向展开 60 年）
    private const val YEAR_SPAN = 60
    // 滚轮间距：倍数
    private const val LINE_SPACING = 3.3f

    /**
     * @param range 日期可选范围方向——过去（当前年往前 [YEAR_SPAN] 年）/
     *              未来（当前年往后 [YEAR_SPAN] 年）
     * @param showLongTerm 是否显示「长期」选项
     * @param onPicked 回调返回 `yyyy-MM-dd` 或「长期」展示文案
     */
    fun show(
        activity: Activity,
        current: String?,
        range: AuthDateRange,
        showLongTerm: Boolean,
        onPicked: (String) -> Unit
    ) {
        // Bounds are built on clones, so shifting one bound or overwriting the default date leaves
        // the others untouched.
        val today = Calendar.getInstance()
        val startDate = atStartOfDay(today.clone() as Calendar)
        val endDate = atEndOfDay(today.clone() as Calendar)
        val defaultDate = today
        // Only one bound moves. With today in year N, PAST spans the same month and day of year
        // N-60 at 00:00 up to 23:59:59.999 today. FUTURE spans 00:00 today up to the end of that
        // day in year N+60.
        when (range) {
            AuthDateRange.PAST -> startDate.add(Calendar.YEAR, -YEAR_SPAN)
            AuthDateRange.FUTURE -> endDate.add(Calendar.YEAR, YEAR_SPAN)
        }

        // 已选日期落在可选范围内时作为初始选中，否则默认今天
        AuthDateUtils.parse(current)?.let {
            // Parsed dates sit at midnight. Because the start is at 00:00 and the end at
            // 23:59:59.999, a date on either boundary day still passes. If the start kept the
            // current clock time, a date on its first day would count as before it and be dropped.
            if (!it.before(startDate) && !it.after(endDate)) defaultDate.time = it.time
        }

        // Declared before the builder so the layout's click listeners can capture it. They read it
        // only when tapped, and by then build has returned and assigned it.
        var picker: TimePickerView? = null
        picker = TimePickerBuilder(activity) { date, _ ->
            onPicked(AuthDateUtils.format(date))
        }
            // 自定义布局：取消 / 确定 / 长期
            .setLayoutRes(R.layout.dialog_auth_date_picker) { v ->
                v.findViewById<TextView>(R.id.tvAuthDateCancel).setOnClickListener { picker?.dismiss() }
                // returnData makes the library call the builder's listener with the wheel's date,
                // which reaches onPicked. It must run before dismiss.
                v.findViewById<TextView>(R.id.tvAuthDateConfirm).setOnClickListener {
                    picker?.returnData()
                    picker?.dismiss()
                }
                // The row and its inner text both get the same listener, so a tap anywhere on the
                // row picks long term.
                v.findViewById<View>(R.id.llAuthDateLongTerm).apply {
                    visibility = if (showLongTerm) View.VISIBLE else View.GONE
                    val longTerm = View.OnClickListener {
                        onPicked(AuthDateUtils.LONG_TERM)
                        picker?.dismiss()
                    }
                    setOnClickListener(longTerm)
                    v.findViewById<TextView>(R.id.tvAuthDateLongTerm).setOnClickListener(longTerm)
                }
            }
            // 只显示「年月日」三列
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .setDate(defaultDate)
            .setRangDate(startDate, endDate)
            // 显示 5 栏：中间高亮 + 上下各两栏渐浅
            .setItemVisibleCount(VISIBLE_COUNT)
            .setContentTextSize(CONTENT_TEXT_SIZE)
            .setLineSpacingMultiplier(LINE_SPACING)
            // 选中文字为主文本色，外层为浅色；分隔线透明
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.auth_text_primary))
            .setTextColorOut(ContextCompat.getColor(activity, R.color.auth_picker_text_out))
            .setDividerColor(android.graphics.Color.TRANSPARENT)
            .setDividerType(WheelView.DividerType.FILL)
            // 透明底，只显示自定义布局自身的背景
            .setBgColor(android.graphics.Color.TRANSPARENT)
            .isAlphaGradient(true)
            .isCyclic(false)
            .isDialog(false)
            .setDecorView(activity.findViewById<ViewGroup>(android.R.id.content))
            .setOutSideCancelable(true)
            .setOutSideColor(ContextCompat.getColor(activity, R.color.auth_picker_scrim))
            .build()
        // Shown inside android.R.id.content, set as the decor view. Tapping outside cancels
        // without calling onPicked.
        picker?.show()
    }

    private fun atStartOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    private fun atEndOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar
    }

    // 滚轮字号
    private const val CONTENT_TEXT_SIZE = 16
    // 可见行数
    private const val VISIBLE_COUNT = 5
}
