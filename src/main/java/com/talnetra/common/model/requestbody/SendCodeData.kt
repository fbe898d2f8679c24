/*
 * Carries a phone and a service card number, both nullable and with no defaults.
 */
package com.talnetra.common.model.requestbody

data class SendCodeData(
    var phone: String?,
    var service_card_no: String?
)
