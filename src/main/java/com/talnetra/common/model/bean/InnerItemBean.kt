/*
 * Holds an optional string together with a flag saying whether to show it.
 */
package com.talnetra.common.model.bean

data class InnerItemBean(var string: String?, var show: Boolean)
