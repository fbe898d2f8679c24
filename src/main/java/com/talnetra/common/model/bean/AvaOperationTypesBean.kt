/*
 * Describes one operation type option with its code, car authorization and selection flags, plus
 * read-only aliases.
 */
package com.talnetra.common.model.bean

data class AvaOperationTypesBean(
    var operationType: String?,
    var operationTypeCode: Int,
    var authCar: Boolean,
    var isSelected: Boolean = false,
    var isChecked: Boolean = false

) {
    val intoperationTypeCode: Int
        get() = operationTypeCode
    /**
     * Derived only from the code: 5 gives isNewTaxi, 1 gives isTaxi, and other codes give neither.
     */
    val isNewTaxi: Boolean
        get() = operationTypeCode == 5

    fun getoperationType(): String {
        return operationType ?: "未知"
    }

    val selected: Boolean
        get() = isSelected
    val checked: Boolean
        get() = isChecked

    fun getoperationTypeCode(): Int {
        return operationTypeCode
    }

    val isTaxi: Boolean
        get() = operationTypeCode == 1
}
