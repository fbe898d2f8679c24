/*
 * Fills one list row per charging order: labeled text fields, shown or hidden hint, pay and print
 * views, a colored subsidy amount and a status color. BaseQuickAdapter calls convert for each row
 * it shows, so every view is set again each time to replace values from a recycled row.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.common.utils.SpanUtils
import com.talnetra.qiangshengdriver.R

class LianLianListAdapter : BaseQuickAdapter<LianLianOrderDetailBean, BaseViewHolder>(R.layout.layout_lian_lian_list_item) {

    override fun convert(helper: BaseViewHolder, item: LianLianOrderDetailBean) {

        // Missing fields print as an empty value after their label, except the payment type, which
        // falls back to "未知". setGone hides a view when its flag is true: the hint shows only if
        // the order neither waits for payment nor is paid.
        helper?.setText(R.id.tv_order, "订单编号：${item?.cutOutId ?: ""}")
                ?.setText(R.id.tv_start_time, "充电开始时间：${item?.charging_start_time ?: ""}")
                ?.setText(R.id.tv_end_time, "充电结束时间：${item?.charging_end_time ?: ""}")
                ?.setText(R.id.tv_status, item?.status_desc ?: "")
                ?.setText(R.id.tv_charge_count, "充电量：${item?.charging_capacity}")
                ?.setText(R.id.tv_server_fee, "服务费：${item?.ll_service_charge ?: ""}")
                ?.setText(R.id.tv_order_price, "订单总金额：${item?.total_amount ?: ""}")
                ?.setText(R.id.tv_electric_price, "电费：${item?.ll_electricity_fees ?: ""}")
                ?.setText(R.id.tv_fact_price, "实际支付金额：${item?.ll_paid_in_amount ?: ""}")
                ?.setGone(R.id.tv_hint, item?.isWaitPay() ?: false || item?.isPaySuccess() ?: false)
                ?.setGone(R.id.bt_pay, !(item?.isWaitPay() ?: false))
                ?.setGone(R.id.bt_print, !(item?.canPrint() ?: true))
                ?.setText(R.id.tv_pay_type,"支付方式：${item?.pay_type_desc ?: "未知"}")

        // The subsidy amount falls back to "0", and the color call comes right after the amount is
        // appended.
        helper?.getView<TextView>(R.id.tv_subsidy)?.text = SpanUtils().append("出租车优惠补贴：")
            .append(item?.ll_preferential_subsidy ?: "0")
            .setForegroundColor(ContextCompat.getColor(context, R.color.colorF35D5D))
            .create()


        helper?.getView<TextView>(R.id.tv_status)?.apply {
            // Statuses 3, 4 and 5 share the subsidy's color, and unknown statuses get the default.
            val textColor = when(item.status) {
                1 -> {
                    R.color.color507FFF
                }
                2 -> {
                    R.color.color5FAD49
                }
                3,4,5 -> {
                    R.color.colorF35D5D
                }
                else -> {
                    R.color.color1D2333
                }
            }
            // The label picks the adapter's context, since inside apply a bare context resolves to
            // the TextView's.
            setTextColor(ContextCompat.getColor(this@LianLianListAdapter.context, textColor))
        }
    }
}
