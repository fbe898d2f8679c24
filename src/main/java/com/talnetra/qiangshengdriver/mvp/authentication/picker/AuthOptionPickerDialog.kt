/*
 * Shows a single-column wheel picker over the activity's content view, using a custom layout whose
 * title, cancel and confirm views are wired to the picker. The confirm view calls returnData,
 * which runs the builder's selection lambda and then onPicked with the index and its string.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.picker

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.talnetra.qiangshengdriver.R

/**
 * 选择器（Builder 模式）。不做权限判定，纯 UI 选择。
 */
object AuthOptionPickerDialog {

    private const val VISIBLE_COUNT = 5

    private const val CONTENT_TEXT_SIZE = 16

    private const val LINE_SPACING = 3.3f

    /**
     * 显示单列选择器。[options] 为候选项，[current] 为当前已选项（匹配不到则选中首项）。
     * 确认回调给出选中**下标**与**选中文案**。
     */
    fun show(
        activity: Activity,
        title: String,
        options: List<String>,
        current: String?,
        onPicked: (index: Int, value: String) -> Unit
    ) {
        // An empty list shows nothing and never calls onPicked, so options[index] below always has
        // an element to read.
        if (options.isEmpty()) return
        // indexOf gives -1 for a null or absent current, which becomes 0; for options [A, B] and
        // current "C", start is 0.
        val start = options.indexOf(current).coerceAtLeast(0)
        // Declared before building so the click listeners set up inside setLayoutRes can reach the
        // built picker; they run only on click, after assignment.
        var picker: OptionsPickerView<String>? = null
        picker = OptionsPickerBuilder(activity) { index, _, _, _ ->
            onPicked(index, options[index])
        }.setLayoutRes(R.layout.dialog_auth_option_picker) { view ->
            view.findViewById<TextView>(R.id.tvAuthOptionTitle).text = title
            view.findViewById<TextView>(R.id.tvAuthOptionCancel)
                .setOnClickListener { picker?.dismiss() }
            view.findViewById<TextView>(R.id.tvAuthOptionConfirm)
                .setOnClickListener {
                    // Delivers the selection before the dismiss call hides the picker.
                    picker?.returnData()
                    picker?.dismiss()
                }
        }.setSelectOptions(start)
         .setItemVisibleCount(VISIBLE_COUNT)
         .setContentTextSize(CONTENT_TEXT_SIZE)
         .setLineSpacingMultiplier(LINE_SPACING)
         .setTextColorCenter(
             ContextCompat.getColor(activity, R.color.auth_text_primary)
         )
         .setTextColorOut(
             ContextCompat.getColor(activity, R.color.auth_picker_text_out)
         )
         .setDividerColor(Color.TRANSPARENT)
         .setDividerType(WheelView.DividerType.FILL)
         .setBgColor(Color.TRANSPARENT)
         .isRestoreItem(true)
         .isDialog(false)
         .setOutSideCancelable(true)
         .setOutSideColor(
             ContextCompat.getColor(activity, R.color.auth_picker_scrim)
         )
         .setDecorView(activity.findViewById<ViewGroup>(android.R.id.content))
         .build<String>()
        // Loads a mutable copy of options into the wheel, then shows it inside the decor view set
        // above.
        @Suppress("UNCHECKED_CAST")
        (picker as OptionsPickerView<String>?)?.setPicker(options.toMutableList())
        (picker as OptionsPickerView<String>?)?.show()
    }
}
