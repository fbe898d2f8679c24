/*
 * Holds user profile and authentication fields, each defaulted so any can be omitted; helpers
 * derive permissions from auth_type and select entries from function_list.
 */
package com.talnetra.common.model.bean

data class UserInfoBean(
    var id: String = "",
    var im_nick_name: Any = "",
    var im_password: String = "",
    var im_user_name: String = "",
    var name: String = "",
    var driverLastName: String = "",
    var driverName: String = "",
    var phone: String = "",
    var service_card_no: String = "",
    var token: String = "",
    var auth_status: Int = 0,
    var mode: String = "0",
    var auth_type: Int = 0,
    var verify_token: String? = null,
    var register_url: String? = null,
    var function_list: List<FunctionListBean>? = null,
    var customer_phone: String? = null,
    var verify_type: Int? = 0,
    var out_register_no: String? = null,
    var alipay_verify_url: String? = null
) {
    /**
     * True only for auth_type 3, whereas canSaveInfo accepts any non-zero value, so 1 or 2 allow
     * saving only.
     */
    fun canJumpMain() = auth_type == 3

    fun canSaveInfo(): Boolean {
        return auth_type != 0
    }

    // Falls back to a fixed service number when none was delivered
    fun getCustomerPhone(): String {
        return customer_phone ?: "02100000000"
    }

    /**
     * Returns the first matching entry, so duplicates after it are ignored; null if the list is
     * null, empty or unmatched.
     */
    fun getFunctionTypeData(type: Int): FunctionListBean? {
        function_list?.forEach {
            if (it.functionType == type) {
                return it
            }
        }
        return null
    }

    // 调用方也用属性写法读取
    val customerPhone: String @JvmName("customerPhoneProp") get() = getCustomerPhone()
}
