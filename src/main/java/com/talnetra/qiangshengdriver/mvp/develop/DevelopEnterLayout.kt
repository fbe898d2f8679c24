/*
 * Hidden entry view that opens DevelopActivity when tapped. initData hides the layout with
 * show(false) and sets the click listener. It declares no custom attributes, because attrId
 * returns null.
 */
package com.talnetra.qiangshengdriver.mvp.develop

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.show
import com.talnetra.qiangshengdriver.R

/**
 * 开发测试环境切换
 */
class DevelopEnterLayout(
    context: Context, attributeSet: AttributeSet? = null
) : BaseLayout(context, attributeSet) {
    override fun attrId(): IntArray? = null

    override fun layoutId(): Int = R.layout.layout_develop_enter

    override fun initData(typedArray: TypedArray?) {
        this.show(false)
        setOnClickListener {
            DevelopActivity.startActivity()
        }
    }


}
