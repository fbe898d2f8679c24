/*
 * Carries a phone plus a service_card_no, which defaults to UserInfoStore's value per instance.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class PhoneNoRequestData(var service_card_no: String? = UserInfoStore.getServiceCardNo(), var phone: String? = "")
