/*
 * Factory function that returns a fresh ReservationOrdersRepository on every invoke.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation

private object ReservationOrdersRepositoryInitializer : () -> ReservationOrdersRepository {
    override fun invoke(): ReservationOrdersRepository {
        return ReservationOrdersRepository()
    }
}
