/*
 * A three-way tab switch. Each of the left, center and right TextViews calls changeCheckTab
 * through noQuickClick. That call restyles all three tabs so that only the chosen one shows its
 * selected drawable and white text, stores the choice and reports it to the single registered
 * listener. setOrderCounts fills the three count badges on its own, with no link to which tab is
 * selected.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.model.bean.QueryOrderNumsBean
import com.talnetra.qiangshengdriver.R

/**
 *@describe 状态选择的条件
 * 选择左右
 */
class CheckTabView(context: Context, attrs: AttributeSet?) :
    BaseLayout(context, attrs) {
    /**
     * These ids are also the values that onChanged passes to the listener.
     */
    companion object {
        const val CHECKED_LEFT = 1
        const val CHECKED_RIGHT = 2

        //中间
        const val CHECKED_CENTER = 3
    }

    //设置选中的值  1左侧，   2  右侧，   3  中间
    private var currentChecked = CHECKED_LEFT
    /**
     * Only one listener is kept, and setOnCheckChanged replaces it.
     */
    private var lisenter: OnTabChangeLisenter? = null
    override fun initData(typedArray: TypedArray?) {
        initWidgets()
    }

    /**
     * A null bean leaves the counts unchanged. The left badge shows all_order_number, the right
     * shows own_order_number and the center shows group_order_number.
     */
    fun setOrderCounts(bean: QueryOrderNumsBean?) {
        bean?.let {
            findViewById<TextView>(R.id.tvCheckTabDotLeft).text = it.all_order_number.toString()
            findViewById<TextView>(R.id.tvCheckTabDotRight).text = it.own_order_number.toString()
            findViewById<TextView>(R.id.tvCheckTabDotCenter).text = it.group_order_number.toString()
        }
    }

    private fun initWidgets() {
        findViewById<TextView>(R.id.tvCheckTabCenter).noQuickClick {

            changeCheckTab(CHECKED_CENTER)
        }
        findViewById<TextView>(R.id.tvCheckTableft).noQuickClick {

            changeCheckTab(CHECKED_LEFT)
        }
        findViewById<TextView>(R.id.tvCheckTabRight).noQuickClick {
            changeCheckTab(CHECKED_RIGHT)
        }
    }

    interface OnTabChangeLisenter {
        fun onChanged(tab: Int)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnCheckChanged(lisenter: OnTabChangeLisenter): CheckTabView {
        this.lisenter = lisenter
        return this
    }

    /**
     *@describe 更改切换
     */
    fun changeCheckTab(selectedPosition: Int) {
        //选择相同那么直接返回
        if (currentChecked == selectedPosition) return
        //选择切换到中间位置

        findViewById<TextView>(R.id.tvCheckTabCenter).apply {
            // The center tab takes the switch_tab_*_left drawables, and the left tab below takes
            // the switch_tab_*_center drawables.
            background = ResourcesCompat.getDrawable(
                resources,
                if (selectedPosition == CHECKED_CENTER) R.drawable.switch_tab_selected_left else R.drawable.switch_tab_unselected_left,
                null
            )

            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (selectedPosition == CHECKED_CENTER) R.color.textColorWhite else R.color.textColorCommon,
                    null
                )
            )
        }
        //选择切换到左边
        findViewById<TextView>(R.id.tvCheckTableft).apply {
            background = ResourcesCompat.getDrawable(
                resources,
                if (selectedPosition == CHECKED_LEFT) R.drawable.switch_tab_selected_center else R.drawable.switch_tab_unselected_center,
                null
            )

            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (selectedPosition == CHECKED_LEFT) R.color.textColorWhite else R.color.textColorCommon,
                    null
                )
            )
        }
        findViewById<TextView>(R.id.tvCheckTabRight).apply {
            background = ResourcesCompat.getDrawable(
                resources,
                if (selectedPosition == CHECKED_RIGHT) R.drawable.switch_tab_selected_right else R.drawable.switch_tab_unselected_right,
                null
            )

            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (selectedPosition == CHECKED_RIGHT) R.color.textColorWhite else R.color.textColorCommon,
                    null
                )
            )
        }

        // A value outside 1–3 still gets past the early return. It leaves all three tabs
        // unselected, and it is stored and reported like any other value.
        this.currentChecked = selectedPosition
        // The listener runs only after the styles and currentChecked are updated. Tapping the tab
        // that is already selected never reaches this line.
        lisenter?.onChanged(selectedPosition)
    }

    override fun attrId(): IntArray? = null
    override fun layoutId(): Int = R.layout.view_check_tab

}
