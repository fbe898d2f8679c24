package com.talnetra.qiangshengdriver.mvp.order

enum class OrderingStatus {
    NORMAL,//默认
    //去接人的状态
    PICKUP_PASSENGER_PATH,// 上车之前路线规划
    PICKUP_PASSENGER_NAVIGATION,// 上车之前导航
    //去送人的状态
    SEND_PASSENGER_PATH_NO_ADDRESS,// 下车之前路线规划
    SEND_PASSENGER_PATH,// 下车之前路线规划
    SEND_PASSENGER_NAVIGATION // 下车之前导航
}
