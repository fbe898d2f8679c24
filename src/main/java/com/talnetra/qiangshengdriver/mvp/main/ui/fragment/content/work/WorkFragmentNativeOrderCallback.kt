/*
 * Forwards the stored id, the Int it is invoked with and the stored channel, in that order, to the
 * view model's native order call.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

/**
 * 创建原生支付订单
 */
internal class WorkFragmentNativeOrderCallback(
    private val fragment: WorkFragment,
    private val id: Int,
    private val channel: Int
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.mViewModel.createChargeCardOrderNative(id, it, channel)
    }

}
