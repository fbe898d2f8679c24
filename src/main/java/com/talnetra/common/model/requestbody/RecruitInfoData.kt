/*
 * Holds a single phone string, which must not be null.
 */
package com.talnetra.common.model.requestbody

data class RecruitInfoData(var phone: String)
