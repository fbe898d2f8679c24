/*
 * Supplies a new AdsRepository each time this no-argument function object is invoked.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.qiangshengdriver.mvp.ads.AdsRepository

internal object AdsRepositoryFactory : () -> AdsRepository {
    override fun invoke(): AdsRepository {
        return AdsRepository()
    }
}
