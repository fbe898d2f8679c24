/*
 * Three constants that a caller picks from to select which cancel dialog variant it shows.
 */
package com.talnetra.qiangshengdriver.common.widgets.ordercancel

/**
 * 取消弹窗的类型
 */

enum class CancelDialogType {
    TYPE_NOMAL,//一般
    TYPE_WALLET,
    TYPE_CHANGE_ORDER
}
