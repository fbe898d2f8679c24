/*
 * Mutable holder for the home page figures and news. Rank and amount are nullable strings, the two
 * order counts default to 0, and each news entry carries an image url and a link.
 */
package com.talnetra.qiangshengdriver.mvp.main.bean

/**
 * 首页（休息中）数据：今日流水、接单数、取消数、排名和资讯列表
 */
class MainDataBean {
    var driver_rank: String? = null
    var today_amount: String? = null
    var today_confirm_order: Int = 0
    var today_cancel_order: Int = 0
    var news_list: List<NewsListBean>? = null

    class NewsListBean {
        var imageUrl: String? = null
        var link: String? = null
    }
}
