package com.talnetra.qiangshengdriver.mvp.main.bean

/**
 * 司机通知（Api.driverNotice 返回的列表项）；调用方只转交，不读字段
 */
class DriverNoticeBean
