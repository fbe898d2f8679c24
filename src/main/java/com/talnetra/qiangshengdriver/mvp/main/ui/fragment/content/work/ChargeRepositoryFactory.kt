/*
 * Acts as a no-argument function that builds a new ChargeRepository on every call, keeping no
 * instance.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.qiangshengdriver.mvp.charge.ChargeRepository

internal object ChargeRepositoryFactory : () -> ChargeRepository {
    override fun invoke(): ChargeRepository {
        return ChargeRepository()
    }
}
