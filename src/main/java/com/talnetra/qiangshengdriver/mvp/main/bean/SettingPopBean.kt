/*
 * Serializable so it can be stored or passed whole. The three switches start false, and mails
 * stays null until a distance is chosen.
 */
package com.talnetra.qiangshengdriver.mvp.main.bean

import java.io.Serializable

/**
 * 首页设置弹窗的开关（保存在 "setting_pop_switch"）：自动接单、播报声音、热力图、接单距离（"1"/"2"/"3"/"all"）
 */
class SettingPopBean : Serializable {
    var isAccept: Boolean = false
    var isSound: Boolean = false
    var isHotMap: Boolean = false
    var mails: String? = null
}
