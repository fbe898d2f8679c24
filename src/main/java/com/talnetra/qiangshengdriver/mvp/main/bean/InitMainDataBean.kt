/*
 * Holder for the list of popup ads shown on entering the home page; the list and each url are
 * nullable and start as null.
 */
package com.talnetra.qiangshengdriver.mvp.main.bean

/**
 * 进入首页时的弹窗广告列表
 */
class InitMainDataBean {
    var list: List<ListBean>? = null

    class ListBean {
        var url: String? = null
    }
}
