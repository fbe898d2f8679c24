/*
 * Wraps layout_charge_map_station_view in a BaseLayout that has no custom attributes. Its only
 * setup, initWidgets, is empty, so the view shows the layout as it was inflated.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.qiangshengdriver.R

class ChargeMapStationView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {
    override fun initData(typedArray: TypedArray?) {
        initWidgets()
    }

    private fun initWidgets() {
    }


    override fun attrId(): IntArray? = null

    override fun layoutId(): Int = R.layout.layout_charge_map_station_view


}
