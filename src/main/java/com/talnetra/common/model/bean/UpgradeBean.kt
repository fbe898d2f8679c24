/*
 * Describes an upgrade by its time, description, URL, version and type codes.
 */
package com.talnetra.common.model.bean

data class UpgradeBean(
    var create_time: String,
    var description: String,
    var url: String,

    var version_code: Int = -1,
    var version_name: String,
    var flag: Int = -1,
    var type: Int = -1,
) {
    /**
     * Returns true only when type is 3, so the default -1 gives false.
     */
    fun isNoticeUpgrade(): Boolean {
        return type == 3
    }
}
