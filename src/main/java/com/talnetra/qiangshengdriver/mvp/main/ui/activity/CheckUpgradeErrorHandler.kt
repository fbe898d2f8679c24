package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 检查升级错误
 */
private val CHECK_UPGRADE_ERROR_HANDLER: suspend (Exception) -> Unit = {
    LiveEventBus.get("upgrad_over", Boolean::class.javaObjectType)
        .post(true)
}
