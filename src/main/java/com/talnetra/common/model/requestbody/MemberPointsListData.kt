/*
 * Paged member-points query; service_no is read from UserInfoStore at construction unless
 * supplied.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

data class MemberPointsListData(
    var page_num:Int = 1,
    var page_size:Int = 20,
    var service_no:String = UserInfoStore.getServiceCardNo(),
    var status:String = "0" //积分状态
)
