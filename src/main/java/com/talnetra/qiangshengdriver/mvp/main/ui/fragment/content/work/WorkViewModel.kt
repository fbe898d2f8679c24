/*
 * Backs the driver work screen. Each public method starts one request through the inherited
 * launch, reads from one of three lazily created repositories (work, ads, charge) and writes the
 * result into a matching LiveData field for the screen to observe. Most user-triggered methods set
 * loadingStatus to true before the request and back to false in both the success block and the
 * block passed second, so a spinner can follow them. The second block either publishes null, an
 * empty bean or false, or does nothing, so observers must handle nullable values and missing
 * updates.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.bean.BuyChageCardBean
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.ChargeCouponListBean
import com.talnetra.common.model.bean.CoreDriverConfigBean
import com.talnetra.common.model.bean.DriverNoticesBean
import com.talnetra.common.model.bean.DriverTagsBean
import com.talnetra.common.model.bean.HomeRemindBean
import com.talnetra.common.model.bean.LianLianUrlBean
import com.talnetra.common.model.bean.MainBaseBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.OrderTodayBean
import com.talnetra.common.model.bean.PayChargeOrderBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.QuickMemberBenefitsData
import com.talnetra.common.model.bean.QuickModeData
import com.talnetra.common.model.bean.QuickModeStatusData
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.requestbody.AdsRequsetDataHelper
import com.talnetra.common.model.requestbody.DriverLocationPoint
import com.talnetra.qiangshengdriver.model.bean.WorkFmItemBean
import com.talnetra.qiangshengdriver.mvp.ads.AdsRepository
import com.talnetra.qiangshengdriver.mvp.charge.ChargeRepository
import java.util.LinkedList

class WorkViewModel : BaseViewModel() {
    /**
     * Lazy, so each repository is built only when the first request that needs it runs.
     */
    private val workRepository: WorkRepository by lazy {
        WorkRepository()
    }

    private val adsRepository: AdsRepository by lazy {
        AdsRepository()
    }

    /**
     * Returned as-is by getShowList; no method in this class assigns a new list to it, so callers
     * get the initial empty ArrayList.
     */
    private var showLists: List<WorkFmItemBean> = ArrayList()
    /**
     * True while a request started by one of the spinner-driven methods is running; each of those
     * methods clears it in both launch blocks so it cannot stay stuck on true.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val orderTodayBean = MutableLiveData<OrderTodayBean>()
    val remindList = MutableLiveData<List<HomeRemindBean>>()
    val homeAdsBean = MutableLiveData<List<AdsBean>?>()
    val mainBaseBean = MutableLiveData<MainBaseBean?>()
    val adsBean = MutableLiveData<List<AdsBean>?>()
    val driverNoticesBean = MutableLiveData<List<DriverNoticesBean>?>()
    val accepted = MutableLiveData<Boolean>()
    val orderDetails = MutableLiveData<OrderDetailsBean>()
    val checkOrderDetails = MutableLiveData<OrderDetailsBean>()
    val changeEndPointSuccess = MutableLiveData<Any?>()
    val phoneNo = MutableLiveData<PhoneNoBean>()
    val datas = LinkedList<OrderDetailsBean>()
    val grabOrder = MutableLiveData<Any?>()
    val driverTags = MutableLiveData<DriverTagsBean>()

    private val chargeRepository: ChargeRepository by lazy {
        ChargeRepository()
    }
    val quickModeUserd = MutableLiveData<QuickModeStatusData>()
    val quickModeData = MutableLiveData<QuickModeData?>()
    val benefitsData = MutableLiveData<QuickMemberBenefitsData>()
    val coreDriverData = MutableLiveData<CoreDriverConfigBean?>()
    val chargeCouponDetails = MutableLiveData<BuyChageCardBean?>()
    val getChargeCouponList = MutableLiveData<ChargeCouponListBean>()
    val lianLianRechargeUrl = MutableLiveData<LianLianUrlBean>()
    val createOrderStatus = MutableLiveData<Boolean?>()
    val createChargeCardOrder = MutableLiveData<ShanDePayOrderBean>()
    val nativeChargeCardOrder = MutableLiveData<Pair<ShanDePayOrderBean, Int>>()
    val payCardResult = MutableLiveData<PayChargeOrderBean>()
    val operationTypeInfo = MutableLiveData<CarNoBean?>()

    /**
     * Publishes null from the second block so an observer can tell a failed load from a successful
     * one.
     */
    fun getCoreDriver() {
        launch({ coreDriverData.value = workRepository.getCoreDriver() }, { coreDriverData.value = null })
    }

    fun getHomeAds() {
        launch({
            homeAdsBean.value = adsRepository.getAdsInfo(AdsRequsetDataHelper.getHomeBottomRequsetData())
        }, { homeAdsBean.value = null })
    }

    fun getDriverTags() {
        launch({
            driverTags.value = workRepository.getDriverTags()
        }, { })
    }

    /**
     * The success block assigns grabOrder before clearing loadingStatus, so the grab result is
     * published while the spinner is still marked active.
     */
    fun driverGrabOrder(orderNo: String, driverLocationPoint: DriverLocationPoint) {
        loadingStatus.value = true
        launch({ grabOrder.value = workRepository.driverGrabOrder(orderNo, driverLocationPoint); loadingStatus.value = false }, { loadingStatus.value = false })
    }

    /**
     * The second block posts an empty PhoneNoBean instead of null, so phoneNo observers always get
     * a non-null bean and must check its fields to detect failure.
     */
    fun generate(orderNo: String) {
        loadingStatus.value = true
        launch({ phoneNo.value = workRepository.generate(orderNo); loadingStatus.value = false }, {
            phoneNo.value = PhoneNoBean()
            loadingStatus.value = false
        })
    }

    fun destination(orderNo: String, endPointAddress: String, endPointName: String, endPointLat: String, endPointLng: String) {
        loadingStatus.value = true
        launch({ changeEndPointSuccess.value = workRepository.destination(orderNo, endPointAddress, endPointName, endPointLat, endPointLng); loadingStatus.value = false }, {
            loadingStatus.value = false
        })
    }

    fun orderDetails(orderNo: String) {
        loadingStatus.value = true
        launch({
            checkOrderDetails.value = workRepository.orderDetail(orderNo)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * The value returned by confirmAcceptOrder is discarded; accepted becomes true only after that
     * call returns, and false from the second block.
     */
    fun acceptOrder(orderNo: String) {
        loadingStatus.value = true
        launch({ workRepository.confirmAcceptOrder(orderNo); loadingStatus.value = false; accepted.value = true }, {
            loadingStatus.value = false
            accepted.value = false
        })
    }

    /**
     * A null list from the repository is replaced with an empty ArrayList, so observers never see
     * null. No second block is given, and isShowError is false.
     */
    fun remind() {
        launch({
            val list = workRepository.remind()
            remindList.setValue(list ?: ArrayList())
        }, isShowError = false)
    }

    /**
     * An empty second block with isShowError false means a failed load leaves the previous
     * orderTodayBean value in place.
     */
    fun orderToday() {
        launch({ orderTodayBean.value = workRepository.orderToday() }, { }, isShowError = false)
    }

    fun driverNotice() {
        launch({ driverNoticesBean.value = workRepository.notice() }, { driverNoticesBean.value = null })
    }

    /**
     * baseApp and initWorkDatas both write mainBaseBean from different repository calls, so
     * whichever finishes last sets the value observers see.
     */
    fun baseApp() {
        launch({ mainBaseBean.value = workRepository.baseApp() }, { mainBaseBean.value = null })
    }

    fun initWorkDatas() {
        launch({ mainBaseBean.value = workRepository.base() }, { mainBaseBean.value = null })
    }

    /**
     * The fixed arguments 1 and 0 are passed through unchanged; pageCode and spaceCode choose
     * which ad placement is requested.
     */
    fun initPopAd(pageCode: String, spaceCode: String) {
        launch({ adsBean.value = workRepository.mediaInfo(1, 0, pageCode, spaceCode) }, { adsBean.value = null })
    }

    fun getShowList(): List<WorkFmItemBean> {
        return showLists
    }

    fun quickModeUsed() {
        launch({ quickModeUserd.value = workRepository.quickModeUsed() }, { })
    }

    fun confirmQuickMode(carNo: String, llPhone: String) {
        launch({ quickModeData.value = workRepository.confirmQuickMode(carNo, llPhone) }, { quickModeData.value = null })
    }

    fun memberBenefits() {
        launch({ benefitsData.value = workRepository.memberBenefits() }, { })
    }

    /**
     * Here loadingStatus is cleared before the bean is published, which is the reverse of the
     * order used by the order methods above. The second block leaves chargeCouponDetails
     * unchanged.
     */
    fun getChargeCouponDetails() {
        loadingStatus.value = true
        launch({ val bean = chargeRepository.detaiChargelList(); loadingStatus.value = false; chargeCouponDetails.value = bean }, { loadingStatus.value = false })
    }

    fun getChargeCouponList() {
        loadingStatus.value = true
        launch({ val bean = chargeRepository.onSaleChargeList(); loadingStatus.value = false; getChargeCouponList.value = bean }, { loadingStatus.value = false })
    }

    fun getLianLianRechargeUrl() {
        loadingStatus.value = true
        launch({ val bean = chargeRepository.getLianLianRechargeUrl(); loadingStatus.value = false; lianLianRechargeUrl.value = bean }, { loadingStatus.value = false })
    }

    /**
     * createOrderStatus is set to true only after the order bean has been published. On failure it
     * becomes false while createChargeCardOrder keeps its previous value, so observers should
     * check the status before using the bean.
     */
    fun createChargeCardOrder(id: Int) {
        loadingStatus.value = true
        launch({ val bean = chargeRepository.buyChargeCard(id); loadingStatus.value = false; createChargeCardOrder.value = bean; createOrderStatus.value = true }, {
            createOrderStatus.value = false
            loadingStatus.value = false
        })
    }

    /**
     * payWay is paired with the returned order so the observer knows which payment path to start.
     * For example, a call with payWay 2 publishes Pair(bean, 2).
     */
    fun createChargeCardOrderNative(id: Int, payWay: Int, payChannel: Int) {
        loadingStatus.value = true
        launch({ val bean = chargeRepository.buyChargeCardNative(id, payWay, payChannel); loadingStatus.value = false; nativeChargeCardOrder.value = Pair(bean, payWay) }, { loadingStatus.value = false })
    }

    /**
     * Does not touch loadingStatus and ignores failures, so repeated calls that poll the payment
     * result leave the screen unaffected.
     */
    fun getOrderStatus(orderFlowId: String) {
        launch({ payCardResult.value = chargeRepository.getOrderStatus(orderFlowId) }, { })
    }

    /**
     * Publishes null from the second block, so the observer can react to a failed lookup for the
     * given carNo.
     */
    fun operationType(carNo: String) {
        launch({ operationTypeInfo.value = workRepository.operationType(carNo) }, { operationTypeInfo.value = null })
    }

    fun addNewOrder(newOrderBean: WorkFmItemBean) {}
}
