/*
 * Supplies a new WorkRepository on each call, as a no-argument function object.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

internal object WorkRepositoryFactory : () -> WorkRepository {
    override fun invoke(): WorkRepository {
        return WorkRepository()
    }
}
