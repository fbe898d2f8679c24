package com.talnetra.qiangshengdriver.mvp.main.ui.activity

/**
 * 忙碌指令错误
 */
private val OFF_LINE_TIME_ERROR_HANDLER: suspend (Exception) -> Unit = {}
