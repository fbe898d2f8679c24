package com.talnetra.qiangshengdriver.mvp.main.bean

/**
 * EventBus 事件：通知栏里的订单消息
 */
class NotifycationOrderBean
