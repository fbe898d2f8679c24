package com.talnetra.common.model.bean

//  优惠券
data class CouponBean(
    val couponCodeId: Long, //优惠券码id
    val backImgUrl: String?, //可领取优惠券背景图
    val callAnswer: Int, //是否回访
    val carLimit: String?, //适用车型名称
    val carLimitChange: String?, //适用车型名称集合替换
    val couponCode: String?, //优惠券码
    val couponType: Int, //券码状态
    val discountAmount: Float, //优惠券码金额
    val discountAmountA: Float?, //A类型优惠券金额
    val discountAmountB: Float?, //B类型优惠券金额
    val discountAmountC: Float?, //C类型优惠券金额
    val discountAmountMaximum: Float, //优惠最大金额
    val discountRate: String, //优惠券码折扣率
    val discountType: Int, //优惠类型
    val expiryTimeBegin: String?, //优惠券码有效期-开始时间
    val expiryTimeEnd: String?, //优惠券码有效期-结束时间
    val isShared: Int, //是否分享
    val mouldDesc: String?, //模板描述
    val mouldName: String?, //可领用优惠券模板名称
    val orderAmountMinimum: Float, //订单最小金额
    val orderAmountOver: Float, //订单金额大于此值
    val orderAmountRangeFloorA: Float?, //订单金额范围下限A
    val orderAmountRangeFloorB: Float?, //订单金额范围下限B
    val orderAmountRangeFloorC: Float?, //订单金额范围下限C
    val orderAmountRangeTopA: Float?, //订单金额范围上限A
    val orderAmountRangeTopB: Float?, //订单金额范围上限B
    val orderAmountRangeTopC: Float?, //订单金额范围上限C
    val predictDiscountAmount: Float?, //下单预估金额
    val receiveTime: String?,
    val serviceName: String?, //服务车型名称
    val useFlag: Int, //使用状态  0 未使用  1 已使用
    val validFlag: Int//是否有效
) {

    /**
     * Only useFlag 1 counts as used, so a value like 2 is neither used here nor jumpable.
     */
    val isUse: Boolean
        get() = useFlag == 1
    /**
     * Any nonzero validFlag, including negatives, counts as valid.
     */
    val isValid: Boolean
        get() = validFlag != 0
    /**
     * Requires couponType 1, 2 or 3 and both useFlag and validFlag exactly 0, so any other flag
     * value, such as 2, blocks the jump.
     */
    val isCanJump: Boolean  //是否可以跳转
        get() = couponType in 1..3 && useFlag == 0 && validFlag == 0
}
