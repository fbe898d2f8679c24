package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoRepository

/**
 * choiseCarNo repository
 */
private val CHOISE_CAR_NO_REPOSITORY_FACTORY = { ChoiseCarNoRepository() }
