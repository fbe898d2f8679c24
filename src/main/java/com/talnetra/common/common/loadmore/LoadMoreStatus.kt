package com.talnetra.common.common.loadmore

/**
 * Paging states; only END means no more data remains to load.
 */
enum class LoadMoreStatus {
    LOADING, // 正在加载
    COMPLETED, //加载完成
    ERROR, //加载出错
    END // 已经没有数据
}
