/*
 * Builds its children in code during initData: the input field first, then a row of equal-width
 * boxes, so the boxes draw over the field. showText restyles every box on each call, since the
 * last box switches between a small placeholder and a normal character.
 */
package com.talnetra.keyboard.plate

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.talnetra.keyboard.BaseView
import com.talnetra.keyboard.R

/**
 * 车牌号显示框：8 个格子逐字显示车牌（第 8 格为新能源位，空时提示“新能源”）。
 * 文字实际存放在格子下面的 EditText（etViewPlate）里，由车牌键盘编辑后调用 showText 刷新。
 */
class PlateView : BaseView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // 在父类构造中 initData 里赋值，不能带初始值
    private lateinit var mBoxes: List<TextView>

    override fun layoutId(): Int = 0

    override fun attrId(): IntArray? = null

    override fun initData(array: TypedArray?) {
        val editText = EditText(context).apply {
            id = R.id.etViewPlate
            inputType = InputType.TYPE_CLASS_TEXT
            setTextColor(Color.TRANSPARENT)
            background = null
            isCursorVisible = false
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.CENTER))
        val row = LinearLayout(context).apply {
            id = R.id.llViewPlate
            gravity = Gravity.CENTER
        }
        // Width 0 with weight 1 shares the row equally among the eight boxes.
        mBoxes = (0 until COUNT).map { index ->
            TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#1D2333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                background = GradientDrawable().apply {
                    cornerRadius = dp(4).toFloat()
                    // Only the last box gets a dashed border, with 3dp dashes and 2dp gaps; a dash
                    // width of 0 draws the other borders solid.
                    setStroke(dp(1), Color.parseColor("#C5CAD5"), if (index == COUNT - 1) dp(3).toFloat() else 0f, if (index == COUNT - 1) dp(2).toFloat() else 0f)
                }
                row.addView(this, LinearLayout.LayoutParams(0, dp(48), 1f).apply { setMargins(dp(2), 0, dp(2), 0) })
            }
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.CENTER))
        // Puts the placeholder in the last box before any text arrives.
        showText(null)
    }

    fun showText(text: CharSequence?) {
        val plate = text ?: ""
        mBoxes.forEachIndexed { index, box ->
            if (index < plate.length) {
                box.setTextColor(Color.parseColor("#1D2333"))
                box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                box.text = plate[index].toString()
            } else if (index == COUNT - 1) {
                box.setTextColor(Color.parseColor("#9BA4B4"))
                box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                box.text = "新能源"
            } else {
                box.text = ""
            }
        }
    }

    /**
     * Truncates, so at density 2.0 dp(48) is 96 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        private const val COUNT = 8
    }
}
