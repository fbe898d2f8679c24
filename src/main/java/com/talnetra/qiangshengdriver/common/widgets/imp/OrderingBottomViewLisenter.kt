/*
 * Callbacks a host implements to react to each button of an ordering bottom view.
 */
package com.talnetra.qiangshengdriver.common.widgets.imp

interface OrderingBottomViewLisenter {

    fun onCancelClick()

    fun onCallClick()

    fun onChatClick()

    fun onCopyClick()

    fun onQuitClick()

    fun onChangeAddressClick()

    fun onNoticeClick()
}
