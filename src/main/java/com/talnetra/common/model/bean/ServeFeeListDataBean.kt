/*
 * Wraps a list of fee rows, and rows default to null.
 */
package com.talnetra.common.model.bean

data class ServeFeeListDataBean(var rows: MutableList<ServeFeeDetailBean>? = null)
