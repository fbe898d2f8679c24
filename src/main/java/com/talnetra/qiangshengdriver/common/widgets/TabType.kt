/*
 * Enumerates three tab kinds, each constant marked with its own tab label.
 */
package com.talnetra.qiangshengdriver.common.widgets

enum class TabType {
    TAB_TYPE_SERVICE_CENTER, // 服务中心
    TAB_TYPE_HEAT_MAP, // 热力图
    TAB_TYPE_CAR_MACHINE_ONLINE_NAVI,// 车机联网导航
}
