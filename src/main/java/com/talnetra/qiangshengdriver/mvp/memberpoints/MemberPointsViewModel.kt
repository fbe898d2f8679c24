/*
 * Exposes member-point data to observers through LiveData fields. Each request method calls a
 * lazily created repository inside launch and writes the result to its own field. Most requests
 * set the shared loadingStatus to true before the call and back to false in both lambdas, so one
 * flag can drive a progress indicator. The point-list request leaves that flag untouched.
 */
package com.talnetra.qiangshengdriver.mvp.memberpoints

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.CheckExchangePoint
import com.talnetra.common.model.bean.ExchangePoint
import com.talnetra.common.model.bean.MemberPointsBean
import com.talnetra.common.model.bean.MemberPointsDataBean
import com.talnetra.qiangshengdriver.R

class MemberPointsViewModel : BaseViewModel() {
    /**
     * The repository is built on first use, so merely creating the view model issues no repository
     * work.
     */
    private val memberPointsRepository by lazy { MemberPointsRepository() }
    val loadingStatus = MutableLiveData<Boolean>()
    val memberPoints = MutableLiveData<MemberPointsDataBean>()
    val memberPointList = MutableLiveData<List<MemberPointsBean>>()
    val exchangeSwitch = MutableLiveData<Boolean>()
    val exchangePoints = MutableLiveData<ExchangePoint>()
    val checkExchangePoint = MutableLiveData<CheckExchangePoint>()

    /**
     * 校验兑换积分
     */
    fun checkExchangePoints(consumePoint: Int) {
        loadingStatus.value = true
        launch({
            // A value is always posted here, so observers can react to each check even when the
            // result repeats.
            checkExchangePoint.value = memberPointsRepository.checkExchangePoints(consumePoint)
            loadingStatus.value = false
        }, {
            // The second lambda sets null, so observers of checkExchangePoint must handle a null
            // value.
            checkExchangePoint.value = null
            loadingStatus.value = false
        })
    }

    /**
     * 积分记录列表
     */
    fun getMemberPointList(page: Int, status: String) {
        launch({
            memberPointList.value = memberPointsRepository.getMemberPointList(page, status)
        }, {
            // A null here replaces any earlier list, so observers must treat null separately from
            // an empty list.
            memberPointList.value = null
        })
    }

    /**
     * 获取会员积分信息
     */
    fun getMemberPoints() {
        loadingStatus.value = true
        launch({
            memberPoints.value = memberPointsRepository.getMemberPoints()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * 积分记录tab
     */
    fun getTabs(): List<CharSequence> {
        val string1 = BaseApplication.instance.getString(R.string.quanbu)
        val string2 = BaseApplication.instance.getString(R.string.huoqujilu)
        val string3 = BaseApplication.instance.getString(R.string.xiaohaojilu)
        return listOf(string1, string2, string3)
    }

    fun switchAutoExchangePoints(open: Boolean) {
        loadingStatus.value = true
        launch({
            // Only a repository result of 1 maps to true: 1 gives true, while 0 or any other
            // number gives false.
            exchangeSwitch.value = memberPointsRepository.switchAutoExchangePoints(open) == 1
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun exchangePoints(points: Int) {
        loadingStatus.value = true
        launch({
            exchangePoints.value = memberPointsRepository.exchangePoints(points)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }
}
