/*
 * A single zero-argument function object that creates a new CouponRepository each time it is
 * invoked.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import com.talnetra.qiangshengdriver.mvp.coupon.CouponRepository
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ChargeViewModelCouponRepository2 : Lambda<CouponRepository>(0), Function0<CouponRepository> {
    override fun invoke(): CouponRepository = CouponRepository()
}
