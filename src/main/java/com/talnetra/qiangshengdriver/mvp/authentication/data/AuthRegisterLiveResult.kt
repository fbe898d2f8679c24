/*
 * Holds one pass result until it is read. Marking with null stores "", so a pass stays distinct
 * from no pass, and consuming clears it.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.data

object AuthRegisterLiveResult {

    private var passedOutRegisterNo: String? = null

    fun markAnxinPassed(outRegisterNo: String?) {
        passedOutRegisterNo = outRegisterNo.orEmpty()
    }

    fun consumeAnxinPassed(): String? = passedOutRegisterNo.also { passedOutRegisterNo = null }
}
