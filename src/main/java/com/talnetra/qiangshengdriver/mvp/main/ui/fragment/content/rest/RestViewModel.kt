/*
 * Declares an empty view model with no members beyond those of BaseViewModel.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.rest

import com.talnetra.common.base.BaseViewModel

class RestViewModel :BaseViewModel()
