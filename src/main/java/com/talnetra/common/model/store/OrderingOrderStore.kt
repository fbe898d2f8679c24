/*
 * Holds the current order's details in memory and merges later updates into them. An update for
 * the same order only overwrites fields that arrive non-blank. Any other update replaces the
 * stored bean outright, including with null. Readers get the bean through getOrderingOrder only
 * once it has a non-blank orderNo, while status reads the stored bean directly.
 */
package com.talnetra.common.model.store

import com.youth.banner.util.LogUtils
import com.talnetra.common.ext.GSON
import com.talnetra.common.model.bean.OrderCharge
import com.talnetra.common.model.bean.OrderDetailsBean

//临时存放下单成功后订单信息
object OrderingOrderStore {
    private var orderingBean: OrderDetailsBean? = null



    /**
     * Logs the whole incoming bean as JSON at error level on every call.
     */
    fun upDateOrderingOrder(orderingBean: OrderDetailsBean?) {
        LogUtils.e("upDateOrderingOrder " + GSON.toJson(orderingBean))
        // Merge only when the stored bean has start and end longitudes and an orderNo, and the
        // incoming order_id as text equals that orderNo. For example, stored "123" with incoming
        // order_id 123 merges; anything else replaces.
        if (this.orderingBean?.start_point_lng?.isNotBlank() == true
            && this.orderingBean?.end_point_lng?.isNotBlank() == true
            && this.orderingBean?.orderNo?.isNotBlank() == true
            && this.orderingBean?.orderNo == orderingBean?.order_id.toString()
        ) {
            //下面时时更新字段不能覆盖为空
            if (orderingBean?.order_status?.status?.isNotBlank() == true) {
                // Status is copied only when the new one is non-blank, so an update without a
                // status keeps the old one; nothing is set if the stored order_status is null.
                this.orderingBean?.order_status?.status = orderingBean.order_status!!.status
            }
            if (orderingBean?.order_status?.status_msg?.isNotBlank() == true
                && this.orderingBean?.order_status != null
            ) {
                this.orderingBean?.order_status!!.status_msg = orderingBean.order_status!!.status_msg
            }

            if (orderingBean?.start_point_address?.isNotBlank() == true) {
                this.orderingBean?.start_point_address = orderingBean.start_point_address
            }
            if (orderingBean?.start_point_name?.isNotBlank() == true) {
                this.orderingBean?.start_point_name = orderingBean.start_point_name
            }
            if (orderingBean?.start_point_lat?.isNotBlank() == true) {
                this.orderingBean?.start_point_lat = orderingBean.start_point_lat
            }
            if (orderingBean?.start_point_lng?.isNotBlank() == true) {
                this.orderingBean?.start_point_lng = orderingBean.start_point_lng
            }
            if (orderingBean?.end_point_address?.isNotBlank() == true) {
                this.orderingBean?.end_point_address = orderingBean.end_point_address
            }
            if (orderingBean?.end_point_name?.isNotBlank() == true) {
                this.orderingBean?.end_point_name = orderingBean.end_point_name
            }
            if (orderingBean?.end_point_lat?.isNotBlank() == true) {
                this.orderingBean?.end_point_lat = orderingBean.end_point_lat
            }
            if (orderingBean?.end_point_lng?.isNotBlank() == true) {
                this.orderingBean?.end_point_lng = orderingBean.end_point_lng
            }
        } else {
            // After a replace, a missing order_charge gets an empty OrderCharge, so callers
            // reading the new bean find it non-null.
            this.orderingBean = orderingBean
            if ((if (orderingBean != null) orderingBean.order_charge else null) == null) {
                this.orderingBean?.order_charge = OrderCharge()
            }
        }
    }

    /**
     * The JVM getter is renamed so it does not clash with getOrderingOrder().
     */
    val orderingOrder: OrderDetailsBean? @JvmName("orderingOrder") get() = getOrderingOrder()

    fun getOrderingOrder(): OrderDetailsBean? {
        // A stored bean with a blank or null orderNo stays in memory but is hidden here.
        return if (orderingBean?.orderNo?.isNotBlank() == true) orderingBean else null
    }

    /**
     * This can return a status even when getOrderingOrder returns null.
     */
    val status: String?
        get() = orderingBean?.order_status?.let { it.status }

    fun clearOrderingOrder() {
        if (orderingBean != null) {
            orderingBean = null
        }
    }

}
