/*
 * Holds a single non-null service fee count.
 */
package com.talnetra.common.model.bean

data class ServeFeeCountBean(var count: Int) {
}
