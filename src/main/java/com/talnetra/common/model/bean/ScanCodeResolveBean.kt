/*
 * Resolved scan-code result, where every field defaults to empty or false.
 */
package com.talnetra.common.model.bean

data class ScanCodeResolveBean(
    val action_type: String = "",
    val pass_app_info: Boolean = false,
    val target_url: String = "",
    val title: String = "")
