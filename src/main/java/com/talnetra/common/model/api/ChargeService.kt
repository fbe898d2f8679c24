/*
 * Declares the Retrofit calls for charge cards: config, on-sale lists, purchase, order status,
 * purchased and own cards, refund check, refund and exclusive station lists. chargeConfig and
 * onSaleChargeList take the same ChargeCouponListData but return different shapes: a list of
 * ChargeCouponBean versus a single ChargeCouponListBean. checkCardRefund and refundCard both take
 * CardRefundData, so the same request data can go to the check path and then to the refund path.
 * buyChargeCard returns a ShanDePayOrderBean, while getOrderStatus reads a PayChargeOrderBean from
 * an OrderStatusData.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.BuyChageCardBean
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.common.model.bean.ChargeCouponListBean
import com.talnetra.common.model.bean.CheckRefoundCardBean
import com.talnetra.common.model.bean.DriverCardsBean
import com.talnetra.common.model.bean.ExclusiveStationListBean
import com.talnetra.common.model.bean.PayChargeOrderBean
import com.talnetra.common.model.bean.ShanDePayOrderBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CardRefundData
import com.talnetra.common.model.requestbody.ChargeCouponDetailsData
import com.talnetra.common.model.requestbody.ChargeCouponListData
import com.talnetra.common.model.requestbody.ExclusiveStationData
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.OrderStatusData

import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface ChargeService {

    /**
     * 查询配置
     * projectId
     */
    @POST("service-order-driver/charge/card/config")
    suspend fun chargeConfig(@Body baseRequestBody: BaseRequestBody<ChargeCouponListData>): ApiResult<List<ChargeCouponBean>>

    /**
     *充电卡-充电卡详情
     * id 充电卡id
     */

    @POST("service-order-driver/charge/card/detail")
    suspend fun chargeCardDetail(@Body baseRequestBody: BaseRequestBody<ChargeCouponDetailsData>): ApiResult<ChargeCouponDetailBean>

    /**
     * 退款申请检查
     *
     */
    @POST("service-order-driver/charge/card/checkRefund")
    suspend fun checkCardRefund(@Body baseRequestBody: BaseRequestBody<CardRefundData>): ApiResult<CheckRefoundCardBean>


    /**
     * 充电卡-在售卡/权益包列表
     * type 0-充电卡 1-权益包
     *
     */
    @POST("service-order-driver/charge/card/onSaleList")
    suspend fun onSaleChargeList(@Body baseRequestBody: BaseRequestBody<ChargeCouponListData>): ApiResult<ChargeCouponListBean>

    /**
     * 查询充电卡订单状态
     *
     */
    @POST("service-order-driver/charge/card/getOrderStatus")
    suspend fun getOrderStatus(@Body baseRequestBody: BaseRequestBody<OrderStatusData>): ApiResult<PayChargeOrderBean>

    /**
     * 充电卡-购买权益包
     *
     */
    @POST("service-order-driver/charge/card/buyCard")
    suspend fun buyChargeCard(@Body baseRequestBody: BaseRequestBody<Map<String,Any>>): ApiResult<ShanDePayOrderBean>


    /**
     * 充电卡-查询已购列表
     *
     */
    @POST("service-order-driver/charge/card/detailList")
    suspend fun detaiChargelList(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<BuyChageCardBean>


    /**
     * 充电卡-查询已购列表-退款
     * 司机提供的快充流水
     *
     */
    @POST("service-order-driver/charge/card/refund")
    suspend fun refundCard(@Body baseRequestBody: BaseRequestBody<CardRefundData>): ApiResult<Any>



    /**
     * 充电卡-查询我的充电卡
     *
     */
    @POST("service-order-driver/charge/card/driverCard")
    suspend fun driverCard(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<DriverCardsBean>


    /**
     * 充电卡-查询专属电站列表
     * cardId 卡id
     */
    @POST("service-order-driver/lianlian_charging_station/exclusiveStationList")
    suspend fun exclusiveStationList(@Body baseRequestBody: BaseRequestBody<ExclusiveStationData>): ApiResult<List<ExclusiveStationListBean>>


}
