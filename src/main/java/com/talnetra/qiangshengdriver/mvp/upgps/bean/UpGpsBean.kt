/*
 * Mutable packet of driver status, location fields and account data; numeric fields default to 0
 * and strings to null.
 */
package com.talnetra.qiangshengdriver.mvp.upgps.bean

/**
 * 上传给 TCP 服务的心跳/定位包，Gson 按字段名序列化（以 "&" 结尾发送）
 */
class UpGpsBean {
    var business_type: String? = null
    var accept: String? = null
    var status: String? = null
    var reserve_order_notify: Boolean = false
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var ad_code: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var address: String? = null
    var address_name: String? = null
    var city_code: String? = null
    var bearing: String? = null
    var service_no: String? = null
    var mobile: String? = null
    var token: String? = null
    var order_no: String? = null
    var car_no: String? = null
    /**
     * JvmName fixes the Java accessor names to getIs_forgrond and setIs_forgrond.
     */
    @set:JvmName("setIs_forgrond") @get:JvmName("getIs_forgrond")
    var is_forgrond: String? = null
    var receiveOrderTypes: Array<String>? = null
    /**
     * Array<Int?> allows null elements, unlike the String array above it.
     */
    var paidChannels: Array<Int?>? = null
    var speed: Float = 0f
    var accuracy: Float = 0f
    var altitude: Double = 0.0
    var locationType: Int = 0
    var locationTime: Long = 0
    var supplierCode: String? = null
    var operationType: Int = 0
    var audio_status: String? = null
}
