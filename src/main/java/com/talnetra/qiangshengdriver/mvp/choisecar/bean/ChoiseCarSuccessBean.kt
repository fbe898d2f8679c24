package com.talnetra.qiangshengdriver.mvp.choisecar.bean

/** 选车成功的事件：change_car_no / is_need_change_car，carNo 为空表示下车 */
data class ChoiseCarSuccessBean(val carNo: String)
