/*
 * Order detail record passed between pages as Serializable, so every nested type must implement
 * Serializable too. Otherwise serialization would fail with NotSerializableException. Status and
 * charge start as empty objects rather than null.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

import java.io.Serializable

/**
 * 老接口（Api.getOrderDetails）的订单详情，Java 页面之间用 putSerializable("order_detials") 传递，
 * 所以是 Serializable（common.model.bean.OrderDetailsBean 是 Parcelable，不能直接代替）
 */
class OrderDetailsBean : Serializable {
    var order_id: Long = 0
    /**
     * The type is nullable but the default is non-null, so readers get an empty status unless
     * something assigns null.
     */
    var order_status: OrderStatus? = OrderStatus()
    var order_charge: OrderCharge? = OrderCharge()
    var channel: Long = 0
    var channel_display: String? = null
    var mobile: String? = null
    var passenger_tail_number: String? = null
    var passenger_communication_id: String? = null
    var passenger_side_app_key: String? = null
    var customer_service_phone: String? = null
    var create_date: String? = null
    var start_point_name: String? = null
    var start_point_lat: String? = null
    var start_point_lng: String? = null
    var end_point_name: String? = null
    var end_point_address: String? = null
    var end_point_lat: String? = null
    var end_point_lng: String? = null
    /**
     * JvmName gives Java callers isDunning() instead of the default Kotlin getter name; the next
     * two lines do the same for the pay flags.
     */
    @get:JvmName("isDunning") var dunning: Boolean = false
    @get:JvmName("isOnline_pay") var online_pay: Boolean = false
    @get:JvmName("isOffline_pay") var offline_pay: Boolean = false

    class OrderStatus : Serializable {
        var status: String? = null
        var status_msg: String? = null
    }

    class OrderCharge : Serializable {
        var amount: String? = null
        var pay_type: Int = 0
    }
}
