/*
 * Binds history-order rows for a list that supports load-more paging. Each row shows the order's
 * transfer tag, addresses, status, amount and date. A month header is drawn above the first row of
 * each query_month run, decided by comparing the row with the one before it. The car-type badge is
 * styled from the operation-type config held in BaseApplication.operationTypeInfos, with fixed
 * fallback colors when no entry matches.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.model.bean.HistoryOrderBean
import com.talnetra.common.model.bean.OperationTypeBean
import com.talnetra.common.utils.OrderUtils
import com.talnetra.qiangshengdriver.R

/**
 * Description: 历史订单adapter
 */
class HistoryOrderAdapter(layoutResId: Int = R.layout.item_history_order) : BaseQuickAdapter<HistoryOrderBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: HistoryOrderBean) {
        item.apply {
            // A null pay_amount is shown as "0.00".
            val payMoney = pay_amount ?: "0.00"
            helper.apply {
                // Airport codes 1, 2 and 3 map to pickup, drop-off and station pickup labels. Any
                // other value, including null, shows the station drop-off label.
                setText(R.id.tv_tag_transfer, when (airport) {
                    1 -> "接机"
                    2 -> "送机"
                    3 -> "接站"
                    else -> "送站"
                })
                // The transfer tag card is shown only for transfer or station orders.
                setGone(R.id.card_tag_transfer, !(isTransfer || isStation))

                setText(R.id.tv_car_type, channelDisplay)

                setText(R.id.tvItemHistoryOrder1, "上车点：$startName")
                //显示最新的订单状态
                helper.setText(R.id.tvItemHistoryOrder11, status_msg ?: "")
                helper.setText(R.id.tvItemHistoryOrder5, getremark())
                setTextColor(R.id.tvItemHistoryOrder11, OrderUtils.orderListStatusTextColor(status))

                // The drop-off dot and text color switch between red/tab color and gray depending
                // on whether the order has an end name.
                setImageDrawable(R.id.ivItemHistoryOrder2, ResourcesCompat.getDrawable(itemView.resources, if (isHasEndName) R.drawable.ic_dot_red else R.drawable.ic_dot_gray, null))
                setText(R.id.tvItemHistoryOrder2, "下车点:$endName")
                setTextColor(R.id.tvItemHistoryOrder2, ResourcesCompat.getColor(itemView.resources, if (isHasEndName) R.color.colorTextTab else R.color.textColorGray, null))
                // Cancelled orders hide the drop-off line entirely.
                setGone(R.id.tvItemHistoryOrder2, OrderUtils.isCancelOrder(status))

                //隐藏金额与完成时间
                setGone(R.id.groupHistoryOrder, OrderUtils.isCancelOrder(status) || OrderUtils.befourPickupPassenger(status))
                setText(R.id.tvItemHistoryOrder21, payMoney)
                setText(R.id.tvItemHistoryOrder3, getcreate_date())
                // isTitleShow is evaluated twice per bind, once to hide the header and once to
                // decide whether to fill it.
                setGone(R.id.clHistoryOrderTitleItem, !isTitleShow(helper))
                if (isTitleShow(helper)) {
                    setText(R.id.tvHistoryOrderTitleDateItem, query_month ?: "")
                    setText(R.id.tvHistoryOrderTitleConstItem, showAmtsAndCounts)
                }
                //可疑订单
                setGone(R.id.tvItemHistoryOrder4, !isSuspicious)
                setText(R.id.tvItemHistoryOrder4, suspicious_order_reason ?: "")

                // A missing config entry leaves the icon URL empty and uses the default badge
                // background and font colors.
                val configType = getConfigType(car_type)
                val imageView = getView<ImageView>(R.id.ivItemHistoryOrderIcon)
                Glide.with(context).load(configType?.imageUrl ?: "").into(imageView)
                getView<CardView>(R.id.card_tag).setCardBackgroundColor(Color.parseColor(configType?.bgColor ?: "#F6F9FF"))
                setTextColor(R.id.tv_car_type, Color.parseColor(configType?.fontColor ?: "#6992FF"))
                // This replaces the channelDisplay text set earlier, so the badge finally shows
                // the config's operation type, or nothing when no entry matches.
                setText(R.id.tv_car_type, configType?.operationType ?: "")
            }
        }
    }

    /**
     * Performs a linear search of the application-wide list. It returns null when that list is
     * null or no code equals carType.
     */
    private fun getConfigType(carType: Int?): OperationTypeBean? {
        return BaseApplication.operationTypeInfos?.find { it.operationTypeCode == carType }
    }

    /**
     * Returns true for position 0 or below, or when the month differs from the previous item. For
     * months A, A, B, headers appear at rows 0 and 2.
     */
    private fun isTitleShow(helper: BaseViewHolder): Boolean {
        if (helper.adapterPosition <= 0) {
            return true
        }
        return getItem(helper.adapterPosition - 1).query_month != getItem(helper.adapterPosition).query_month
    }
}
