/*
 * Wraps a single nullable group id as request data.
 */
package com.talnetra.common.model.requestbody

data class GroupRevOrderDetailsData(var group_id: String?)
