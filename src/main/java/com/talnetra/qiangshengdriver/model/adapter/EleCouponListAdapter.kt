/*
 * Binds coupon rows for a paged list. Each CouponBean becomes a name, a validity range, a
 * description, an amount line and a condition line built from its discountType, plus an optional
 * service tag. selectCouponCode is the only state kept across rows, and it marks the tag of the
 * matching coupon as activated. Rows only reflect a new value when they are bound again. Text
 * colours switch on isUse and isValid.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.CouponBean
import com.talnetra.qiangshengdriver.R
import java.text.DecimalFormat

class EleCouponListAdapter(layoutResId: Int = R.layout.item_elec_coupon) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId),LoadMoreModule{
    var selectCouponCode :String?=null
    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        helper.setText(R.id.tvItemCouponName, item.mouldName)
        helper.setText(R.id.tvItemCouponTime, item.expiryTimeBegin+"-"+item.expiryTimeEnd)
        helper.setText(R.id.tvItemCouponDis, item.mouldDesc)
        // The pattern always prints two decimals and at least one integer digit, so 10 becomes
        // "10.00" and 0.5 becomes "0.50".
        val df = DecimalFormat("#####0.00")
        var couponAmount=""
        var couponAmountTitle=""
        item.let {
            when(it.discountType){
                1->{
                    //减免
                    couponAmount=df.format(it.discountAmount)+"元"
                    // For type 1, a discountAmount of 10 and an orderAmountOver of 100 give
                    // "10.00元" and "满100.00元可用".
                    couponAmountTitle="满"+df.format(it.orderAmountOver)+"元可用"
                }
                2->{
                    //折扣
                    couponAmount=it.discountRate.toString()+"折"
                    couponAmountTitle="最高抵扣"+df.format(it.discountAmountMaximum)+"元"
                }
                else->{
                    //其他
                    couponAmount="未知"+it.discountType
                    couponAmountTitle="请联系客服"
                }
            }
        }
        var isSelect=selectCouponCode == item.couponCode
        var serviceName=helper.getView<TextView>(R.id.tv_coupon_type)
        if(serviceName.show(item.serviceName.contentHasValue())){
            serviceName.text=item.serviceName
            serviceName.isActivated=isSelect
        }
        helper.setText(R.id.tvItemCouponAmt, couponAmount)
        helper.setText(R.id.tvItemCouponAmtDis, couponAmountTitle)

        val textColor=if(item.isUse||item.isValid) R.color.textColorGrayFourth else R.color.textColorGrayFifth
        helper.setTextColor(R.id.tvItemCouponName,ContextCompat.getColor(context,textColor))

        val textSecondColor=if(item.isUse||item.isValid) R.color.textColorGrayFourth else R.color.textColorGrayFirst
        helper.setTextColor(R.id.tvItemCouponTime,ResourcesCompat.getColor(context.resources,textSecondColor,null))
        helper.setTextColor(R.id.tvItemCouponDis,ResourcesCompat.getColor(context.resources,textSecondColor,null))
    }
}
