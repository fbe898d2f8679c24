/*
 * Fetches the template bean for MainViewModel through its mainRepository's suspend call.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.common.model.bean.TemplateBean

private suspend fun MainViewModel.loadTemplate(): TemplateBean = mainRepository.template()
