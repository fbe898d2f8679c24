/*
 * Empty view model for the web screen that adds nothing to BaseViewModel.
 */
package com.talnetra.qiangshengdriver.mvp.web

import com.talnetra.common.base.BaseViewModel

class BaseAgentWebModel : BaseViewModel()
