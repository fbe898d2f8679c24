/*
 * Holds a searched place's name and address.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

data class SearchAddressBean(val name: String, val address: String)
