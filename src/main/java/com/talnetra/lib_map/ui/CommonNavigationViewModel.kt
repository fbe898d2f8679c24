/*
 * Empty BaseViewModel subclass that CommonNavigationActivity names as its view model class.
 */
package com.talnetra.lib_map.ui

import com.talnetra.common.base.BaseViewModel

class CommonNavigationViewModel : BaseViewModel() {
}
