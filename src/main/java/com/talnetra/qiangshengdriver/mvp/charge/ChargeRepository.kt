/*
 * Wraps the driver app's charging features as network calls: charge-card refunds, purchase and
 * listing, nearby and exclusive stations, coupons, and charging orders with their details and
 * printed tickets. It does this through three Retrofit service interfaces. Each suspend method
 * builds a request body, either a typed BaseRequestBody variant or a key-value map, sends it, and
 * returns the result unwrapped by apiData(). The payment and order methods read driver identity
 * from UserInfoStore and SettingsStore at call time, so those stores must be filled before these
 * methods run. The class keeps no state besides its lazily created services.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import com.talnetra.common.model.api.ChargeService
import com.talnetra.common.model.api.LianLianApiService
import com.talnetra.common.model.api.MainDatasService
import com.talnetra.common.model.bean.BuyChageCardBean
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.common.model.bean.ChargeCouponListBean
import com.talnetra.common.model.bean.CheckRefoundCardBean
import com.talnetra.common.model.bean.DriverCardsBean
import com.talnetra.common.model.bean.ExclusiveStationListBean
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.common.model.bean.LianLianUrlBean
import com.talnetra.common.model.bean.NearByStationsBean
import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.common.model.bean.PayChargeOrderBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.utils.NetUtils

/**
 * The repository has no constructor arguments, so each instance creates its own service proxies
 * from the shared RetrofitClient.RETROFIT.
 */
class ChargeRepository {
    /**
     * Each service is created on first use, not at construction, so an unused service never builds
     * its Retrofit proxy.
     */
    private val lianLianApiService by lazy { RetrofitClient.RETROFIT.create(LianLianApiService::class.java) }
    private val chargeService by lazy { RetrofitClient.RETROFIT.create(ChargeService::class.java) }
    private val mainService by lazy { RetrofitClient.RETROFIT.create(MainDatasService::class.java) }


    /**
     * This sends the same CardRefund body as checkCardRefund but to the refundCard endpoint, so
     * both calls identify the card only by its number.
     */
    suspend fun cardRefund(card_num: String) =
        chargeService.refundCard(BaseRequestBody.CardRefund(card_num)).apiData()

    suspend fun checkCardRefund(card_num: String) =
        chargeService.checkCardRefund(BaseRequestBody.CardRefund(card_num)).apiData()

    /**
     * The paging and filter lists are passed through unchanged, so empty lists are sent as they
     * are.
     */
    suspend fun nearByStationList(pageNum: Int, pageSize: Int, stationType: List<String>, useCondition: List<String>) = lianLianApiService.nearByStationList(
        BaseRequestBody.NearBySation(pageNum, pageSize, stationType, useCondition)
    ).apiData()

    /**
     * This sends the body from BaseRequestBody.getNull(), as do the other parameterless calls
     * below that use it.
     */
    suspend fun nearByStationCondition() = lianLianApiService.nearByStationCondition(BaseRequestBody.getNull()).apiData()


    suspend fun getOrderStatus(order_flow_id: String) = chargeService.getOrderStatus(BaseRequestBody.OrderStatus(order_flow_id)).apiData()


    suspend fun exclusiveStationList(card_config_id: Int, pageNum: Int, pageSize: Int) = chargeService.exclusiveStationList(
        BaseRequestBody.ExclusiveStation(
            card_config_id,
            pageNum,
            pageSize
        )
    ).apiData()

    /**
     * This uses the same ChargeCouponList body as onSaleChargeList, but posts it to the
     * chargeConfig endpoint.
     */
    suspend fun getChargeCouponList() = chargeService.chargeConfig(
        BaseRequestBody.ChargeCouponList()
    ).apiData()

    suspend fun getChargeCouponDetails() = chargeService.chargeCardDetail(
        BaseRequestBody.ChargeCouponDetails()
    ).apiData()

    suspend fun detaiChargelList() = chargeService.detaiChargelList(
        BaseRequestBody.getNull()
    ).apiData()

    suspend fun onSaleChargeList() = chargeService.onSaleChargeList(
        BaseRequestBody.ChargeCouponList()
    ).apiData()

    suspend fun driverCard() = chargeService.driverCard(BaseRequestBody.getNull())
        .apiData()

    /**
     * Each value is read from the stores when the call is made. car_number depends on quick mode:
     * if SettingsStore.getQickMode() returns true, the quick car number is sent, otherwise the
     * regular one. Unlike the native variant below, this sends a jump_scheme and no pay_channel or
     * pay_way.
     */
    suspend fun buyChargeCard(card_config_id: Int) = chargeService.buyChargeCard(
        BaseRequestBody(
            mutableMapOf(
                "pay_type" to 1,
                "client_ip" to NetUtils.getIP(),
                "jump_scheme" to "qszxsjd://charge/status",
                "business_type" to 3,
                "device_type" to 1,
                "service_no" to UserInfoStore.getServiceCardNo(),
                "car_number" to if(SettingsStore.getQickMode())UserInfoStore.getQuickCarNo() else UserInfoStore.getCarNo(),
                "card_config_id" to card_config_id,
                "phone" to UserInfoStore.getPhone()
            )
        )
    )
        .apiData()

    //杉德
    suspend fun buyChargeCardNative(card_config_id: Int, payWay:Int,payChannel:Int) = chargeService.buyChargeCard(
        BaseRequestBody(
            mutableMapOf(
                "pay_type" to 1,
                "pay_channel" to payChannel,
                "pay_way" to payWay,
                "client_ip" to NetUtils.getIP(),
                "business_type" to 3,
                "device_type" to 1,
                "service_no" to UserInfoStore.getServiceCardNo(),
                "car_number" to if(SettingsStore.getQickMode())UserInfoStore.getQuickCarNo() else UserInfoStore.getCarNo(),
                "card_config_id" to card_config_id,
                "phone" to UserInfoStore.getPhone()
            )
        )
    )
        .apiData()


//    连连 充电结账

    suspend fun getLianLianRechargeUrl() =
        lianLianApiService.getLianLianRechargeUrl(BaseRequestBody.getNull())
            .apiData()

    /**
     * Each call asks for a fixed 20 rows for the current driver's phone. pageNum is sent as given,
     * so callers own the page counting. The return type is declared as a list.
     */
    suspend fun getLianLianOrderList(pageNum: Int):List<LianLianOrderDetailBean> =
        lianLianApiService.getLianLianOrderList(
            BaseRequestBody(
                mutableMapOf(
                    "driver_phone" to UserInfoStore.getPhone(),
                    "page_num" to pageNum,
                    "page_size" to 20
                )
            )
        )
            .apiData()

    /**
     * This differs from the card purchase in business_type (1 instead of 3) and jump_scheme. It
     * sends no car number or phone, and couponCode is forwarded even when the caller has none to
     * apply.
     */
    suspend fun createLianLianOrder(id: String, couponCode: String) =
        lianLianApiService.createLianLianOrder(BaseRequestBody(
            mutableMapOf(
                "id" to id,
                "pay_type" to 1,
                "client_ip" to NetUtils.getIP(),
                "jump_scheme" to "qszxsjd://lian_lian/status",
                "business_type" to 1,
                "device_type" to 1,
                "service_no" to UserInfoStore.getServiceCardNo(),
                "coupon_code" to couponCode
            )
        ))
            .apiData()

    /**
     * Both order identifiers default and are always sent, so a caller can pass whichever one it
     * holds. coupon has no default and must be supplied.
     */
    suspend fun getLianLianOrderDetail(id: String = "", ll_charge_seq: String = "", coupon: String) = lianLianApiService.getLianLianOrderDetail(
        BaseRequestBody(
            mutableMapOf(
                "id" to id,
                "ll_charge_seq" to ll_charge_seq,
                "service_no" to UserInfoStore.getServiceCardNo(),
                "coupon_code" to coupon
            )
        )
    )
        .apiData()

    /**
     * The ticket request carries only the order id and the driver's service card number.
     */
    suspend fun printChargingOrderTicket(id: String) =
        lianLianApiService.printChargingOrderTicket(
            BaseRequestBody(
                mutableMapOf(
                    "id" to id,
                    "service_no" to UserInfoStore.getServiceCardNo()
                )
            )
        ).apiData()
}
