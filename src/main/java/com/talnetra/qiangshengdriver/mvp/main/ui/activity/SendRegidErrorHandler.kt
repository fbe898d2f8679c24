package com.talnetra.qiangshengdriver.mvp.main.ui.activity

/**
 * 发送regId错误
 */
private val SEND_REGID_ERROR_HANDLER: suspend (Exception) -> Unit = {}
