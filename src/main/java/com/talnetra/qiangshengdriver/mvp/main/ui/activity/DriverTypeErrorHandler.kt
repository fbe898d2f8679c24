package com.talnetra.qiangshengdriver.mvp.main.ui.activity

/**
 * 修改送货类型错误
 */
private val DRIVER_TYPE_ERROR_HANDLER: suspend (Exception) -> Unit = {}
