/*
 * Fetches the upgrade bean for MainViewModel through its mainRepository's suspend call.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.common.model.bean.UpgradeBean

private suspend fun MainViewModel.loadUpgrade(): UpgradeBean = mainRepository.upgrade()
