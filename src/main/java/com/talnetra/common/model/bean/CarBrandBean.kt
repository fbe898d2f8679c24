/*
 * Car brand name and numeric id, which default to null and zero.
 */
package com.talnetra.common.model.bean

data class CarBrandBean(var carBrand: String? = null,
                        var carBrandId: Int = 0)
