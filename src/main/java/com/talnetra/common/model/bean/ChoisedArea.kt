/*
 * Holds a selected menu and its content, each kept as a code and a name.
 */
package com.talnetra.common.model.bean

/**
 * 已选择的地区
 */
data class ChoisedArea(
    var menuCode: String = "",
    var menuName: String = "",
    var contentCode: String = "",
    var contentName: String = "",
) {
    /**
     * Restores the empty state of a new instance without creating a new object.
     */
    fun reset() {
        menuCode = ""
        menuName = ""
        contentCode = ""
        contentName = ""
    }
}
