/*
 * Supplies the base fragment class with RestViewModel as its view-model type and fragment_rest as
 * its layout.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.rest

import com.talnetra.common.base.BaseVMFragment
import com.talnetra.qiangshengdriver.R

class RestFragment : BaseVMFragment<RestViewModel>(){

    override fun viewModelClass(): Class<RestViewModel> {
        return RestViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_rest
    }
}
