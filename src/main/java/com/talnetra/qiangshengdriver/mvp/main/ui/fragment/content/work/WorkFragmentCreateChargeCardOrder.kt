/*
 * Defers creating a charge card order for the stored id until the callback is invoked.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

internal class WorkFragmentCreateChargeCardOrder(private val fragment: WorkFragment, private val id: Int) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel.createChargeCardOrder(id)
    }
}
