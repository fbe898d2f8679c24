/*
 * Describes one feature entry and derives from its status whether it can be entered.
 */
package com.talnetra.common.model.bean

/**功能点功能类型 */
data class FunctionListBean(
    var disablePrompt: String? = null,
    var functionName: String? = null,
    var functionType: Int = -1,
    /**是否开启 0关闭 1开启 */
    var status: Int? = 1
) {

    /**是否可以访问该功能 */
    fun isCanEnter(): Boolean {
        // Null status yields false; only exactly 1 yields true.
        return status?.equals(1) == true
    }

    // 调用方也用属性写法读取
    val isCanEnter: Boolean @JvmName("isCanEnterProp") get() = isCanEnter()
}
