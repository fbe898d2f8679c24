/*
 * A map marker view for a carry point whose layout switches between a start look and an end look
 * through changeUi. It has no custom attributes, so attrId returns null and initData does nothing.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.qiangshengdriver.R

class CarryStartPointMarkerLayout(
    context: Context,
    attrs: AttributeSet? = null
) : BaseLayout(context, attrs) {

    override fun layoutId(): Int { return R.layout.layout_carry_point_marker }

    override fun attrId(): IntArray? { return null }

    override fun initData(a: TypedArray?) {
    }

    /**
     * The label is made bold on every call. For the start point the top info block is shown with
     * the passenger-point text and icon. Otherwise the block is hidden and only the icon changes,
     * leaving the label text as it was.
     */
    fun changeUi(isStart: Boolean) {
        findViewById<TextView>(R.id.tv_content1).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        if (isStart) {
            findViewById<ConstraintLayout>(R.id.cl_top_info).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_content1).text = context.getString(R.string.chengkeshangchedian)
            findViewById<ImageView>(R.id.iv_point_icon).setImageResource(R.drawable.ic_location_passenger_point)
        } else {
            findViewById<ConstraintLayout>(R.id.cl_top_info).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_point_icon).setImageResource(R.drawable.ic_location_end_point)
        }
    }

}
