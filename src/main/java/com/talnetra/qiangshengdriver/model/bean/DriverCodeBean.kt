/*
 * Holds a driver's code details, whose name, plate and service card number default to
 * UserInfoStore values read at each construction.
 */
package com.talnetra.qiangshengdriver.model.bean

import com.talnetra.common.model.store.UserInfoStore

data class DriverCodeBean(var driverName: String = UserInfoStore.name,
                          var carNo: String = UserInfoStore.carNo,
                          var serviceNo: String = UserInfoStore.serviceCardNo,
                          var createTime: String = "")
