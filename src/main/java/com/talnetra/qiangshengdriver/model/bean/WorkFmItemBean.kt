/*
 * Pairs a HomeListBean with an item type so a multi-type list adapter can choose the row layout
 * for each entry.
 */
package com.talnetra.qiangshengdriver.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class WorkFmItemBean(override var itemType: Int,var homeListBean: HomeListBean): MultiItemEntity{
    companion object {
        const val TYPE_NEW_ORDER = 1;//今日新发未接

        const val TYPE_MACHINE_ORDER = 2;//开机后的新订单推送//部分显示

        const val TYPE_ADS = 3;//广告

        const val TYPE_GRABBING_ORDER=4
    }
}
