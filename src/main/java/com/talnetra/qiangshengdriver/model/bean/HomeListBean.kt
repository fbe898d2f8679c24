/*
 * Holds the data for one home-list entry: start and end points with coordinates kept as strings,
 * fees, trip estimates, status text, phone details and how its page opens. Every field has a
 * default, so it can be built with no arguments.
 */
package com.talnetra.qiangshengdriver.model.bean

/**
 * The last three fields are val and fixed once built; all others are var. Fees, addresses and
 * names are nullable despite "0" or "" defaults, so readers must handle null. Equality and copy
 * cover every field.
 */
data class HomeListBean(var countDownTime: Int = 10,
                        var startPointAddress: String? = "", // 起点地址
                        var startPointName: String? = "", // 起点名称
                        var startPointLat: String = "",
                        var startPointLon: String = "",
                        var endPointAddress: String? = "", // 终点地址
                        var endPointName: String? = "", // 终点名称
                        var endPointLat: String = "",
                        var endPointLon: String = "",
                        var channel: Long = -1, // 渠道id
                        var channelDisplay: String = "未知", // 呼叫渠道
                        var phoneCallFee: String? = "0", // 取件费 /电话费
                        var passengerAwarFee: String? = "0", //乘客加钱
                        var platformAwardFee: String? = "0", // 平台加钱
                        var distence: String = "",// 预计行程
                        var expected_time: String = "", // 预计时间
                        var url: String = "",
                        var link: String = "",
                        var type: Int = 0, // 派单通知
                        var status: String = "", // 代驾状态
                        var statusSmg: String = "", // 状态描述
                        var tailPhone: String = "", // 尾号
                        var passagerPhone: String = "", // 乘客电话
                        val miniAppId: String = "", //微信小程序ID
                        val miniAppUrl: String = "", //微信小程序路径
                        val nativePage: Int = 0 //0-原生页面 1-小程序页面
)
