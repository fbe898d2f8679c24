package com.talnetra.qiangshengdriver.mvp.charge

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function object; each invoke() returns a freshly created ChargeRepository.
 */
internal object ChargeViewModelChargeRepository2 : Lambda<ChargeRepository>(0), Function0<ChargeRepository> {
    override fun invoke(): ChargeRepository = ChargeRepository()
}
