/*
 * Adds nothing to BaseViewModel; ViewPenaltiesActivity names it as its view model class.
 */
package com.talnetra.qiangshengdriver.mvp.risk

import com.talnetra.common.base.BaseViewModel

class ViewPenaltiesViewModel : BaseViewModel() {
}
