/*
 * Immutable wrapper around a single required, non-null string named data.
 */
package com.talnetra.common.model.bean

data class ChargeBean
constructor(val data: String)
