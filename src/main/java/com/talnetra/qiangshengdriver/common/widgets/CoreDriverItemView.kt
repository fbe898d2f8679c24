/*
 * Shows a driver config entry only when its bean is present and marked for display, and opens its
 * target URL in ErpWebActivity when tapped. It takes no custom attributes, so attrId returns null
 * and initData does nothing.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.CoreDriverConfigBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity

class CoreDriverItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, ) :
    BaseLayout(context, attrs) {

    override fun attrId(): IntArray? {
        return null
    }

    override fun initData(typedArray: TypedArray?) {

    }

    override fun layoutId(): Int {
        return R.layout.view_core_driver_item
    }

    fun setData(bean: CoreDriverConfigBean?) {

        // A null bean or one with isDisplay false hides the view; the hidden branch does not clear
        // a click listener set earlier.
        if (bean != null && bean.isDisplay) {
            show(true)

            // The URL is captured when setData runs, so a later change to the bean has no effect
            // until setData is called again.
            val targetUrl = bean.targetUrl
            setOnClickListener {
                // A blank URL makes the tap do nothing instead of opening an empty page.
                if (targetUrl.isBlank()) return@setOnClickListener
                val map = HashMap<String, String>()
                map["loadurl"] = targetUrl
                ActivityHelper.start(ErpWebActivity::class.java, map)
            }
        } else {
            show(false)
        }

    }
}
