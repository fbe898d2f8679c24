package com.talnetra.qiangshengdriver.mvp.erp

import com.amap.api.navi.AmapRouteActivity

/**
 * 网页（ERP）发起的导航：高德组件的路线规划/导航页（BaseJavascriptInterface.goNavigation 打开）
 */
class ErpNavigationActivity : AmapRouteActivity()
