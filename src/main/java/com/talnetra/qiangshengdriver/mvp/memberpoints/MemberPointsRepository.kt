/*
 * Wraps the member-points Retrofit service in suspend functions that build a request body, await
 * the call and return the result unwrapped by apiData. The service is created lazily from the
 * shared RetrofitClient on first use. The list call takes its page number and type from the
 * fragment. The switch and exchange calls build key/value maps that include the service number
 * held in UserInfoStore.
 */
package com.talnetra.qiangshengdriver.mvp.memberpoints

import com.talnetra.common.model.api.MemberPointsService
import com.talnetra.common.model.bean.CheckExchangePoint
import com.talnetra.common.model.bean.ExchangePoint
import com.talnetra.common.model.bean.MemberPointsBean
import com.talnetra.common.model.bean.MemberPointsDataBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.store.UserInfoStore

class MemberPointsRepository {

    private val memberPointsService: MemberPointsService by lazy {
        RetrofitClient.RETROFIT.create(MemberPointsService::class.java)
    }

    /**
     * 兑换积分判断
     */
    suspend fun checkExchangePoints(consumePoint: Int): CheckExchangePoint {
        // The requested point amount is sent wrapped in an ExchangePoints body, and the unwrapped
        // check result is returned.
        return memberPointsService.checkExchangePoints(
            BaseRequestBody.ExchangePoints(
                consumePoint
            )
        ).apiData()


    }

    /**
     * 获取会员积分
     */
    suspend fun getMemberPoints(): MemberPointsDataBean {
        return memberPointsService.getMemberPoints(
            BaseRequestBody.getServiceNo()
        ).apiData()
    }

    /**
     * 获取会员积分记录
     */
    suspend fun getMemberPointList(pageNo: Int, status: String): List<MemberPointsBean> {
        // The page size is fixed at 20; pageNo starts at 1 in the fragment and grows by one with
        // each load-more.
        return memberPointsService.getPointList(
            BaseRequestBody.MemberPointList(
                pageNo,
                20,
                status
            )
        ).apiData()
    }

    /**
     * 开启或关闭自动兑换积分
     */
    suspend fun switchAutoExchangePoints(open:Boolean): Int {
        val map = mutableMapOf<String, Any?>()
        // The flag is sent as the string "1" or "0", not as a boolean.
        map["open_status"] = if (open) "1" else "0"
        // The service number is read from UserInfoStore at call time, so it reflects whatever card
        // is stored then.
        map["service_no"] = UserInfoStore.serviceCardNo
        return memberPointsService.switchAutoExchangePoints(
            BaseRequestBody(map)
        ).apiData()
    }

    /**
     * 兑换积分
     */
    suspend fun exchangePoints(point:Int): ExchangePoint {
        val map = mutableMapOf<String, Any?>()
        // Points are sent as an Int under consume_point, alongside the stored service number.
        map["consume_point"] = point
        map["service_no"] = UserInfoStore.serviceCardNo
        return memberPointsService.exchangePoints(
            BaseRequestBody(map)
        ).apiData()
    }
}
