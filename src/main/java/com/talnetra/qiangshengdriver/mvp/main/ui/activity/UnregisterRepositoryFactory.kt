package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.qiangshengdriver.mvp.unregister.UnregisterRepository

/**
 * unregister repository
 */
private val UNREGISTER_REPOSITORY_FACTORY = { UnregisterRepository() }
