/*
 * Builds a bottom-anchored dialog that shows one reservation order. setData copies fields of a
 * ReserveOrderHartBackBean into the layout's views, and the two listener setters attach callbacks
 * to its cancel and details buttons. Each setter returns the same Builder, so calls can be chained
 * before the dialog is shown. The car type name and image come from the global operation type list
 * in BaseApplication, matched against the order's use_car_type.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.OperationTypeBean
import com.talnetra.common.utils.spToPx
import com.talnetra.common.utils.SpanUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.upgps.bean.ReserveOrderHartBackBean

class ReserveOrderShowDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Inflates the reservation layout at the bottom of the screen; the back key may cancel the
         * dialog, but a touch outside it does not.
         */
        init {
            setContentView(R.layout.layout_dialog_reserve_order)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }

        /**
         * A null bean leaves every view as the layout defines it and still returns this Builder
         * for chaining.
         */
        fun setData(bean: ReserveOrderHartBackBean?): Builder {
            bean?.let {
                // An unknown or unmatched car type gives null, so the name and the image fall back
                // to empty text.
                val dictScheduleType = getConfigType(bean.use_car_type)

                setText(R.id.tv_rev_dialog_car_type, dictScheduleType?.operationType ?: "")
                findViewById<ImageView>(R.id.iv_rev_dialog_car_type)?.let {
                    Glide.with(context).load(dictScheduleType?.imageUrl ?: "").into(it)
                }

                // The four labels cover the four combinations of isPaymentType and isFixedPayType,
                // so exactly one of them is visible; for example payment true and fixed false
                // shows only tv_res_dialog_realtime2.
                findViewById<TextView>(R.id.tv_res_dialog_realtime1).show(!it.isPaymentType && !it.isFixedPayType)
                findViewById<TextView>(R.id.tv_res_dialog_realtime2).show(it.isPaymentType && !it.isFixedPayType)
                findViewById<TextView>(R.id.tv_res_dialog_baoche1).show(!it.isPaymentType && it.isFixedPayType)
                findViewById<TextView>(R.id.tv_res_dialog_baoche2).show(it.isPaymentType && it.isFixedPayType)

                // The icon is shown only when airport equals 0; a null airport makes the
                // comparison false and hides it.
                findViewById<ImageView>(R.id.iv_reservation_dialog_rev).show(it.airport?.equals(0) == true)
                findViewById<TextView>(R.id.tv_reservation_dialog_airport).apply {
                    // The label is shown for every airport value other than 0, null included.
                    // Codes 1 to 4 pick a type label, and any other value gives an empty one.
                    show(it.airport != 0)
                    val airportType = when (it.airport) {
                        1 -> {
                            "接机单"
                        }
                        2 -> {
                            "送机单"
                        }
                        3 -> {
                            "接站单"
                        }
                        4 -> {
                            "送站单"
                        }
                        else -> {
                            ""
                        }
                    }
                    // A null flight number becomes empty text, so airport 2 with no flight number
                    // yields the drop-off label, a space, the channel text and a trailing space.
                    text = "$airportType ${it.channel_display} ${it.flight_number ?: ""}"
                }
                // The prefix comes from a string resource, and the size and color calls are made
                // after the appointment time has been appended.
                setText(
                    R.id.tv_reservation_use_time,
                    SpanUtils().append(getString(R.string.yongcheshijianmao))
                        .append("${it.appointment_time_for ?: ""}")
                        .setFontSize(22f.spToPx().toInt())
                        .setForegroundColor(
                            ResourcesCompat.getColor(resources, R.color.colorCommonBlueText, null)
                        ).create()
                )

                setText(R.id.tv_reservation_start_dialog, "上车点：${it.start_point_name ?: ""}")
                setText(R.id.tv_reservation_start_add_dialog, it._start_point_address ?: "")
                // A missing end point shows placeholder text rather than an empty name.
                setText(R.id.tv_reservation_end_dialog, "下车点：${it.end_point_name ?: "乘客未选择"}")
                setText(R.id.tv_reservation_end_add_dialog, it.end_point_address ?: "")
                // GONE also removes the address line from the layout, so a null or blank address
                // leaves no empty gap under the end point.
                setVisibility(
                    R.id.tv_reservation_end_add_dialog, if (it.end_point_address.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                )
                // A missing fee is shown as 0.00, with the amount colored red between the label
                // and the unit.
                setText(
                    R.id.tv_reservation_dialog_service_fee,
                    SpanUtils().append(getString(R.string.xinxifuwufeimao))
                        .append(it.phone_call_fee ?: "0.00").setForegroundColor(
                            ResourcesCompat.getColor(
                                resources, R.color.colorCommonRed, null
                            )
                        )
                        .append(getString(R.string.yuan)).create()
                )
                // A missing mileage is shown as 0.00, in the same label, red amount and unit
                // pattern as the fee.
                setText(
                    R.id.tv_reservation_dialog_dis,
                    SpanUtils().append(getString(R.string.yujilichengmao))
                        .append(it.estimate_mileage ?: "0.00").setForegroundColor(
                            ResourcesCompat.getColor(
                                resources, R.color.colorCommonRed, null
                            )
                        )
                        .append(getString(R.string.gongli)).create()
                )
            }

            return this
        }

        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.btn_reservation_dialog_cancel, listener)
            return this
        }

        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.btn_reservation_dialog_details, listener)
            return this
        }

        /**
         * Searches the global list in order and returns the first entry whose code equals
         * car_type. It returns null when the list is null or no entry matches.
         */
        private fun getConfigType(car_type: Int?): OperationTypeBean? {
            BaseApplication.operationTypeInfos?.let {
                it.forEach {
                    if (it.operationTypeCode == car_type) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
