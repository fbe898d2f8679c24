package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.qiangshengdriver.mvp.settings.SettingsRepository

/**
 * settings repository
 */
private val SETTINGS_REPOSITORY_FACTORY = { SettingsRepository() }
