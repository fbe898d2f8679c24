/*
 * Holds a verification result code, where statusExchanged is false only for -1 and null counts as
 * true.
 */
package com.talnetra.common.model.bean

data class AnXinResultBean(
    var verify_result: Int?
) {
    fun statusExchanged(): Boolean {
        return verify_result == null || verify_result != -1
    }
}
