/*
 * Keeps a token and phone in memory between start and clear. Null inputs become empty strings, and
 * only this object can change them.
 */
package com.talnetra.common.model.store

object AuthRegisterSession {

    var token: String = ""
        private set

    var phone: String = ""
        private set

    fun start(
        token: String?,
        phone: String?,
    ) {
        this.token = token.orEmpty()
        this.phone = phone.orEmpty()
    }

    fun clear() {
        token = ""
        phone = ""
    }
}
