/*
 * A single zero-argument function object that creates a new AdsRepository each time it is invoked.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import com.talnetra.qiangshengdriver.mvp.ads.AdsRepository
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ChargeViewModelAdsRepository2 : Lambda<AdsRepository>(0), Function0<AdsRepository> {
    override fun invoke(): AdsRepository = AdsRepository()
}
