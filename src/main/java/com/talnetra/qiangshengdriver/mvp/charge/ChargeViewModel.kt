/*
 * Holds the charging screen's state as LiveData and fills it from three lazily built repositories:
 * banner ads, coupons, nearby and exclusive stations, charge cards and refunds, payment orders,
 * recharge records and ticket printing. Each request method may raise a loading or refresh flag,
 * then runs the repository call through launch from BaseViewModel. The first block publishes the
 * result and clears the flag; the second block clears the flag and, for paged lists, reports an
 * error state. Every paged list (coupons, nearby stations, exclusive stations) uses the same page
 * counter, mPage, with a page size of 20, so a first-page or refresh call on any of them resets
 * paging for the others. Load-more calls append to the list already published, so they follow a
 * first-page call on the same list.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.common.model.bean.CheckRefoundCardBean
import com.talnetra.common.model.bean.CouponBean
import com.talnetra.common.model.bean.DriverCardsBean
import com.talnetra.common.model.bean.ExclusiveStationListBean
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.common.model.bean.LianLianUrlBean
import com.talnetra.common.model.bean.NearByStationsBean
import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.common.model.bean.PayChargeOrderBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.requestbody.AdsRequsetDataHelper
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.ads.AdsRepository
import com.talnetra.qiangshengdriver.mvp.coupon.CouponRepository

class ChargeViewModel : BaseViewModel() {
    private val chargeRepository by lazy { ChargeRepository() }
    private val couponRepository by lazy { CouponRepository() }
    private val adsRepository by lazy { AdsRepository() }
    /**
     * Spinner flag for one-shot requests: methods that raise it clear it in both blocks of launch,
     * so it never stays true after a request ends.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val refreshStatus = MutableLiveData<Boolean>()
    /**
     * Paging state for the nearby and exclusive station lists; the coupon list reports through
     * loadMoreStatusCoupon instead.
     */
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val loadMoreStatusCoupon = MutableLiveData<LoadMoreStatus>()
    val refreshStatusCoupon = MutableLiveData<Boolean>()
    val payCardResult = MutableLiveData<PayChargeOrderBean>()
    val createOrderStatus = MutableLiveData<Boolean>()
    val nearByStationsCondition = MutableLiveData<NearByStationsConditionBean>()
    val nearByStations = MutableLiveData<List<NearByStationsBean>>()
    val checkCardRefun = MutableLiveData<CheckRefoundCardBean>()
    val cardRefund = MutableLiveData<Boolean>()
    val couponListBean = MutableLiveData<List<CouponBean>>()
    /**
     * Whole-page state for the coupon list only: LOADING while the first page runs, then EMPTY,
     * COMPLETED or ERROR.
     */
    val loadingViewStatus = MutableLiveData<LoadingStatus>()
    val chargeBannerAds = MutableLiveData<List<AdsBean>>()

    fun getBannerAds() {
        launch({
            chargeBannerAds.value =
                adsRepository.getAdsInfo(AdsRequsetDataHelper.getChargeBannerRequsetData())
        }, {
            // Publishes null on failure instead of keeping the previous banner list.
            chargeBannerAds.value = null
        })
    }

    /**
     * Returns exactly three tab titles in this order: car number, nearby stations, order list.
     */
    fun getTabs(isFromQuickMode: Boolean): List<CharSequence> {
        // A blank carNo falls back to quickCarNo. For example, outside quick mode with carNo ""
        // the tab shows quickCarNo, and in quick mode it shows quickCarNo whatever carNo holds.
        val carNoTab = if (!isFromQuickMode && UserInfoStore.carNo.isNotBlank()) {
            UserInfoStore.carNo
        } else {
            UserInfoStore.quickCarNo
        }
        val nearbyStationTab = BaseApplication.instance.getString(R.string.fujindianzhan)
        val orderListTab = BaseApplication.instance.getString(R.string.dingdanliebiao)
        return listOf(carNoTab, nearbyStationTab, orderListTab)
    }

    /**
     * Next page to request, shared by the coupon, nearby-station and exclusive-station lists.
     * First-page and refresh calls set it to 1, and each successful page advances it by one.
     */
    private var mPage = 1
    /**
     * Page size; a page with fewer items than this marks its list as END.
     */
    private val LIMIT = 20
    fun getCouponList() {
        mPage = 1
        loadingViewStatus.value = LoadingStatus.LOADING
        launch({
            val data = couponRepository.getCouponList(mPage, LIMIT, "", 0, 0, "1002")
            loadingViewStatus.value = if (data.isEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            // Example: a 20-item page gives COMPLETED and leaves mPage at 2; a 7-item page gives
            // END, so no further page is expected.
            loadMoreStatusCoupon.value = if (data.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            couponListBean.value = data
            mPage++
        }, {
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    /**
     * Sends the same request as getCouponList but raises the pull-to-refresh flag instead of
     * setting LOADING first; on failure it clears that flag and also sets ERROR.
     */
    fun refreshCouponList() {
        refreshStatusCoupon.value = true
        mPage = 1
        launch({
            val data = couponRepository.getCouponList(mPage, LIMIT, "", 0, 0, "1002")
            loadingViewStatus.value = if (data.isEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatusCoupon.value = if (data.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            couponListBean.value = data
            mPage++
            refreshStatusCoupon.value = false
        }, {
            refreshStatusCoupon.value = false
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    fun loadMoreCouponList() {
        launch({
            val data = couponRepository.getCouponList(mPage, LIMIT, "", 0, 0, "1002")
            // Appends to the list already published; if nothing has been published yet it starts
            // from an empty list, so the result holds only this page.
            val list = couponListBean.value as MutableList<CouponBean>?
                ?: mutableListOf()
            list.addAll(data)
            loadMoreStatusCoupon.value = if (data.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            couponListBean.value = list
            // mPage advances only on success, so a failed load-more requests the same page again
            // next time.
            mPage++
        }, {
            loadMoreStatusCoupon.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * Reports only true or false through cardRefund; the repository's return value is not
     * published.
     */
    fun cardRefund(card_num: String) {
        loadingStatus.value = true
        launch({
            chargeRepository.cardRefund(card_num)
            cardRefund.value = true
            loadingStatus.value = false
        }, {
            cardRefund.value = false
            loadingStatus.value = false
        })

    }

    fun checkCardRefund(card_num: String) {
        loadingStatus.value = true
        launch({
            // The flag is cleared before the result is assigned, so observers see loading end
            // first.
            loadingStatus.value = false
            checkCardRefun.value = chargeRepository.checkCardRefund(card_num)
        }, {
            loadingStatus.value = false
        })
    }


    /**
     * The failure block is empty, so nearByStationsCondition keeps its previous value on error.
     */
    fun getNearByStationCondition() {
        launch({
            nearByStationsCondition.value = chargeRepository.nearByStationCondition()
        }, {
        })
    }

    /**
     * Uses mPage as left by the last first-page or refresh call, so it should get the same filters
     * that call used. Example: after a first page mPage is 2; a full 20-item page here makes it 3
     * and keeps COMPLETED.
     */
    fun loadMoreNearByStationList(stationType: List<String>, useCondition: List<String>) {
        launch({
            val data =
                chargeRepository.nearByStationList(mPage, LIMIT, stationType, useCondition)
            val list = nearByStations.value as MutableList<NearByStationsBean>?
                ?: mutableListOf()
            list.addAll(data)
            nearByStations.value = list
            mPage++
            loadMoreStatus.value = if (data.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * Replaces the list with page 1. On failure only the refresh flag is cleared; loadMoreStatus
     * and nearByStations keep their values.
     */
    fun refreshNearByStationList(stationType: List<String>, useCondition: List<String>) {
        mPage = 1
        refreshStatus.value = true
        launch({
            val data =
                chargeRepository.nearByStationList(mPage, LIMIT, stationType, useCondition)
            refreshStatus.value = false
            nearByStations.value = data
            mPage++
            loadMoreStatus.value = if (data.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            refreshStatus.value = false
        })
    }

    /**
     * Same request as refreshNearByStationList, but it drives loadingStatus instead of
     * refreshStatus.
     */
    fun getNearByStationList(stationType: List<String>, useCondition: List<String>) {
        // Starts again from the first page, since the result replaces the whole list.
        mPage = 1
        loadingStatus.value = true
        launch({
            val data =
                chargeRepository.nearByStationList(mPage, LIMIT, stationType, useCondition)
            loadingStatus.value = false
            nearByStations.value = data
            mPage++
            loadMoreStatus.value = if (data.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * Publishes the payment result for orderFlowId; a failure leaves payCardResult unchanged.
     */
    fun getOrderStatus(orderFlowId: String) {
        launch({
            val d = chargeRepository.getOrderStatus(orderFlowId)
            payCardResult.value = d
        }, {
        })
    }

    val createChargeCardOrder = MutableLiveData<ShanDePayOrderBean>()

    /**
     * Pairs the created order with the payWay it was requested with, so observers get both in one
     * update.
     */
    val nativeChargeCardOrder = MutableLiveData<Pair<ShanDePayOrderBean, Int>>()


    /**
     * createOrderStatus reports success or failure separately from the order bean, which is
     * published only on success.
     */
    fun createChargeCardOrder(id: Int) {
        loadingStatus.value = true
        launch({
            val bean = chargeRepository.buyChargeCard(id)
            loadingStatus.value = false
            createChargeCardOrder.value = bean
            createOrderStatus.value = true
        }, {
            createOrderStatus.value = false
            loadingStatus.value = false
        })
    }

    fun createChargeCardOrderNative(
        id: Int, payWay: Int, payChannel: Int
    ) {
        loadingStatus.value = true
        launch({
            val bean = chargeRepository.buyChargeCardNative(id, payWay, payChannel)
            loadingStatus.value = false
            // bean to payWay builds the Pair for nativeChargeCardOrder.
            nativeChargeCardOrder.value = bean to payWay
        }, {
            loadingStatus.value = false
        })
    }

    val exclusiveStationList = MutableLiveData<List<ExclusiveStationListBean>>()

    /**
     * Loads page 1 of the stations for card_config_id, replacing exclusiveStationList and
     * resetting the shared mPage.
     */
    fun exclusiveStationList(card_config_id: Int) {
        loadingStatus.value = true
        mPage = 1
        launch({
            val list = chargeRepository.exclusiveStationList(card_config_id, mPage, LIMIT)
            loadingStatus.value = false
            exclusiveStationList.value = list
            mPage++
            loadMoreStatus.value = if (list.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * Raises both loadingStatus and refreshStatus and clears both in either outcome.
     */
    fun refreshExclusiveStationList(card_config_id: Int) {
        loadingStatus.value = true
        refreshStatus.value = true
        mPage = 1
        launch({
            val list = chargeRepository.exclusiveStationList(card_config_id, mPage, LIMIT)
            loadingStatus.value = false
            exclusiveStationList.value = list
            mPage++
            refreshStatus.value = false
            loadMoreStatus.value = if (list.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            loadingStatus.value = false
            refreshStatus.value = false
        })
    }

    /**
     * Continues from mPage, so it expects the card_config_id of the last first-page call. It
     * appends like the other load-more methods and sets ERROR on failure.
     */
    fun loadMoreExclusiveStationList(card_config_id: Int) {
        loadingStatus.value = true
        launch({
            val list = chargeRepository.exclusiveStationList(card_config_id, mPage, LIMIT)
            loadingStatus.value = false
            val l =
                exclusiveStationList.value as MutableList<ExclusiveStationListBean>? ?: mutableListOf()
            l.addAll(list)
            exclusiveStationList.value = l
            mPage++
            loadMoreStatus.value = if (list.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            loadingStatus.value = false
            loadMoreStatus.value = LoadMoreStatus.ERROR

        })
    }

    val chargeCouponDetails = MutableLiveData<ChargeCouponDetailBean>()
    val getChargeCouponList = MutableLiveData<List<ChargeCouponBean>>()

    fun getChargeCouponDetails_2() {
        loadingStatus.value = true
        launch({
            val bean = chargeRepository.getChargeCouponDetails()
            loadingStatus.value = false
            chargeCouponDetails.value = bean
        }, {
            loadingStatus.value = false
        })
    }

    fun getChargeCouponList() {
        loadingStatus.value = true
        launch({
            val list = chargeRepository.getChargeCouponList()
            loadingStatus.value = false
            getChargeCouponList.value = list
        }, {
            loadingStatus.value = false
        })
    }

    val lianLianRechargeUrl = MutableLiveData<LianLianUrlBean>()

    fun getLianLianRechargeUrl_2() {
        loadingStatus.value = true
        launch({
            val bean = chargeRepository.getLianLianRechargeUrl()
            loadingStatus.value = false
            lianLianRechargeUrl.value = bean
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * Nullable because the failure block publishes null.
     */
    val lianLianOrderList = MutableLiveData<List<LianLianOrderDetailBean>?>()

    /**
     * Paging here is left to the caller through pageNum; mPage is neither read nor changed.
     */
    fun getLianLianOrderList(pageNum: Int) {
        loadingStatus.value = true
        launch({
            val list = chargeRepository.getLianLianOrderList(pageNum)
            loadingStatus.value = false
            lianLianOrderList.value = list
        }, {
            loadingStatus.value = false
            lianLianOrderList.value = null
        })
    }

    val createLianLianOrder = MutableLiveData<ShanDePayOrderBean>()

    fun createLianLianOrder(id: String, couponCode: String) {
        loadingStatus.value = true
        launch({
            val bean = chargeRepository.createLianLianOrder(id, couponCode)
            loadingStatus.value = false
            createLianLianOrder.value = bean
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * Holds null after a failed lookup.
     */
    val lianLianOrderDetail = MutableLiveData<LianLianOrderDetailBean?>()

    /**
     * With showLoading false the detail is fetched without touching loadingStatus; ll_charge_seq
     * defaults to empty.
     */
    fun getLianLianOrderDetail(
        id: String,
        ll_charge_seq: String = "",
        couponCode: String,
        showLoading: Boolean = true,
    ) {
        if (showLoading) loadingStatus.value = true
        launch({
            val bean = chargeRepository.getLianLianOrderDetail(id, ll_charge_seq, couponCode)
            lianLianOrderDetail.value = bean
            if (showLoading) loadingStatus.value = false
        }, {
            lianLianOrderDetail.value = null
            if (showLoading) loadingStatus.value = false
        })
    }

    fun getLianLianOrderDetailByLianLianId(ll_charge_seq: String) {
        // Looks up by sequence only: id is empty, couponCode is the fixed "1", and showLoading
        // keeps its default true.
        getLianLianOrderDetail("", ll_charge_seq, "1")
    }

    /**
     * Typed Any: the repository response is passed on unchanged.
     */
    val printChargingOrderTicket = MutableLiveData<Any>()

    fun printChargingOrderTicket(id: String) {
        loadingStatus.value = true
        launch({
            val response = chargeRepository.printChargingOrderTicket(id)
            loadingStatus.value = false
            printChargingOrderTicket.value = response
        }, {
            loadingStatus.value = false
        })
    }

    val driverCardData = MutableLiveData<DriverCardsBean>()

    fun driverCard() {
        loadingStatus.value = true
        launch({
            // The result is published before the flag is cleared, the reverse of most methods
            // above.
            driverCardData.value = chargeRepository.driverCard()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }
}
