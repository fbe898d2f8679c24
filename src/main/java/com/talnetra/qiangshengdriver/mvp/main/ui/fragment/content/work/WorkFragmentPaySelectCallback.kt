/*
 * Opens the payment choice dialog, and the Int this is invoked with becomes the channel of the
 * native order callback it hands over.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import com.talnetra.qiangshengdriver.mvp.pay.PaySelectDialog

/**
 * 弹出支付方式选择
 */
internal class WorkFragmentPaySelectCallback(private val fragment: WorkFragment, private val id: Int) : (Int) -> Unit {

    override fun invoke(it: Int) {
        PaySelectDialog.show(fragment.requireActivity(), WorkFragmentNativeOrderCallback(fragment, id, it))
    }

}
