/*
 * Binds one fee row: the item's key goes in the label and its value in the value text. The
 * isBigFont flag sets both texts to 16sp instead of 14sp and also turns the label bold and dark.
 * getTextcolor picks the value's colour resource from valueColor and font, and convert resolves
 * that resource to a colour.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.AmountDetailItemBean
import com.talnetra.qiangshengdriver.R

class PayResultInnerAdapter(layoutResId: Int = R.layout.item_payresult_fees_inner) :
    BaseQuickAdapter<AmountDetailItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: AmountDetailItemBean) {
        val tvBillDetailInnerLeft =
            helper.getView<TextView>(R.id.tv_item_payresult_inner_name)
        tvBillDetailInnerLeft.text = item.key
        // Size and bold styling share one flag, so a big row is always both larger and bold.
        tvBillDetailInnerLeft.textSize = if (item.isBigFont) 16f else 14f
        if (item.isBigFont) {
            tvBillDetailInnerLeft.typeface =
                Typeface.create(tvBillDetailInnerLeft.typeface, Typeface.BOLD)
            tvBillDetailInnerLeft.setTextColor(
                ResourcesCompat.getColor(tvBillDetailInnerLeft.resources, R.color.color2C364E, null)
            )
        }

        val tvBillDetailInnerValue =
            helper.getView<TextView>(R.id.tv_item_payresult_inner_value)
        tvBillDetailInnerValue.text = item.value

        tvBillDetailInnerValue.textSize = if (item.isBigFont) 16f else 14f
        // getTextcolor returns a resource id. ResourcesCompat turns it into a colour with no
        // theme.
        tvBillDetailInnerValue.setTextColor(
            ResourcesCompat.getColor(
                tvBillDetailInnerValue.resources,
                getTextcolor(item.valueColor, item.font),
                null
            )
        )
    }

    /**
     * valueColor 1 gives the green resource and 2 gives color F35D5D. Any other value falls back
     * to font: for example, valueColor 0 with font 1 gives color2C364E, and with font 0 it gives
     * color5C667F.
     */
    private fun getTextcolor(valueColor: Int, font: Int): Int {
        return when (valueColor) {
            1 -> {
                //明亮绿
                R.color.color6BD77C
            }
            2 -> {
                R.color.colorF35D5D
            }
            else -> {
                if (font == 1) R.color.color2C364E else R.color.color5C667F
            }
        }
    }
}
