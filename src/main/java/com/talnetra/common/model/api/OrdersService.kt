/*
 * Declares the Retrofit calls for the driver's side of an order: notices, grabbing or refusing an
 * order, confirming acceptance, arriving at the start point, picking up the passenger, arriving at
 * the end point, cancelling and recording trip paths. It also covers fares, details, history,
 * income, filters, the daily status log, service phones, a generated passenger number and payment
 * reminders. Most per-order calls send OrderIdRequestData. Some steps come in pairs, such as
 * arrivedEndPoint and arrivedEndPointNew, or driverCancelOrder and driverCancelOrderNew; the two
 * calls in a pair differ in path and reply type.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.ArrivedEndPointBean
import com.talnetra.common.model.bean.CancelOrderBean
import com.talnetra.common.model.bean.CancelOrderBeanTu
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.DriverNoticesBean
import com.talnetra.common.model.bean.HistoryOrderBean
import com.talnetra.common.model.bean.IncomeDetailsBean
import com.talnetra.common.model.bean.OrderAmountBean
import com.talnetra.common.model.bean.OrderDailyBean
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.common.model.bean.OrderFilterBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.ServicePhoneBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.ChangeEndPointRequestData
import com.talnetra.common.model.requestbody.CommonOrderIDRequestBody
import com.talnetra.common.model.requestbody.GetCanUseTypeData
import com.talnetra.common.model.requestbody.GrabOrderRequestData
import com.talnetra.common.model.requestbody.HistoryOrderRequestData
import com.talnetra.common.model.requestbody.InsertOrderPathData
import com.talnetra.common.model.requestbody.ModifyDestinationData
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.OrderIdRequestData
import com.talnetra.common.model.requestbody.OrderNoRequestData
import com.talnetra.common.model.requestbody.ServiceNoRequestData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Suppresses Kotlin's wildcard generics so Retrofit accepts these parameter types. destination and
 * modifyDestination post to the same modify/destination path with different body classes, so the
 * JSON the server receives depends on which method is called. insertOrderPath and
 * insertOrderPickupPath share a description but post to different paths.
 */
@JvmSuppressWildcards
interface OrdersService {

    /**
     * 获取订单状态
     */
    @POST("service-order-driver/driver/notice")
    suspend fun notice(
        @Body body: BaseRequestBody<ServiceNoRequestData?>
    ): ApiResult<List<DriverNoticesBean>?>

    /**
     * 司机抢单
     */
    @POST("service-order-driver/driver/driver_grab_order")
    suspend fun driverGrabOrder(
        @Body body: BaseRequestBody<GrabOrderRequestData?>
    ): ApiResult<Any?>

    /**
     * 获取历史订单列表
     */
    @POST("service-order-query/driver/order_history_new")
    suspend fun getOrderHistory(
        @Body body: BaseRequestBody<HistoryOrderRequestData?>
    ): ApiResult<List<HistoryOrderBean>?>

    /**
     * 插入订单轨迹
     */
    @POST("service-order-query/driver/insertOrderPath")
    suspend fun insertOrderPath(
        @Body body: BaseRequestBody<InsertOrderPathData?>
    ): ApiResult<Any?>

    /**
     * 插入订单轨迹
     */
    @POST("service-order-query/driver/insertOrderPickupPath")
    suspend fun insertOrderPickupPath(
        @Body body: BaseRequestBody<InsertOrderPathData?>
    ): ApiResult<Any?>

    /**
     * 司机确认修改终点地址
     */
    @POST("service-order-driver/driver/modify/destination")
    suspend fun destination(
        @Body body: BaseRequestBody<ChangeEndPointRequestData?>
    ): ApiResult<Any?>

    /**
     * 修改地址
     */
    @POST("service-order-driver/driver/modify/destination")
    suspend fun modifyDestination(
        @Body body: BaseRequestBody<ModifyDestinationData?>
    ): ApiResult<Any?>

    /**
     * 算费
     */
    @POST("service-order-query/driver/order_amount")
    suspend fun orderAmount(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<OrderAmountBean?>

    /**
     * 上报到达起点经纬度
     */
    @POST("service-order-driver/order_status/driver_arrived_start_point")
    suspend fun arrivedStartPoint(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<Long?>

    /**
     * 确认接单
     */
    @POST("service-order-driver/order_status/confirm_accept_order")
    suspend fun confirmAcceptOrder(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<Boolean?>

    /**
     * 接上乘客
     */
    @POST("service-order-driver/order_status/pick_up_passenger")
    suspend fun pickUpPassenger(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<Boolean?>

    /**
     * 到达终点经纬度
     */
    @POST("service-order-driver/order_status/driver_arrived_end_point_new")
    suspend fun arrivedEndPointNew(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<ArrivedEndPointBean?>

    /**
     * 到达终点经纬度
     */
    @POST("service-order-driver/order_status/driver_arrived_end_point")
    suspend fun arrivedEndPoint(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<Boolean?>

    /**
     * 司机取消订单 新接口
     */
    @POST("service-order-driver/order_status/driver_cancel_order_new")
    suspend fun driverCancelOrderNew(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<CancelOrderBean?>

    /**
     * 司机取消订单
     */
    @POST("service-order-driver/order_status/driver_cancel_order")
    suspend fun driverCancelOrder(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<Any?>

    /**
     * 获取图托单取消费用
     */
    @POST("service-order-driver/order_status/driver_cancel_order_check")
    suspend fun driverCancelOrderCheck(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<CancelOrderBeanTu?>

    /**
     * 今日日报状态记录
     */
    @POST("service-order-query/driver/order_status_log")
    suspend fun getOrderDaily(
        @Body body: BaseRequestBody<CommonOrderIDRequestBody?>
    ): ApiResult<OrderDailyBean?>

    /**
     * 放弃抢单
     */
    @POST("service-order-driver/driver/driver_refuse_grab_order")
    suspend fun refuseGraborder(
        @Body body: BaseRequestBody<GrabOrderRequestData?>
    ): ApiResult<Any?>

    /**
     * 获取筛选框条件
     */
    @POST("service-order-query/driver/get_order_filter")
    suspend fun getOrderFilter(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<OrderFilterBean?>

    /**
     * 订单详情
     */
    @POST("service-order-query/driver/order_detail")
    suspend fun orderDetail(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<OrderDetailsBean?>

    /**
     * 是否在行程中途上帮点提示（乘客没支付司机没收款）
     */
    @POST("service-order-driver/config/onTheWay/close")
    suspend fun onTheWayClose(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<Boolean?>

    /**
     * 是否能使用托运交单
     */
    @POST("service-order-driver/car/operation_type")
    suspend fun operationType(
        @Body body: BaseRequestBody<GetCanUseTypeData?>
    ): ApiResult<CarNoBean?>

    /**
     * 生成随机乘客手机号
     */
    @POST("service-order-driver/virtual/generate")
    suspend fun generate(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<PhoneNoBean?>

    /**
     * 订单收益明细
     */
    @POST("service-order-query/driver/income_detail")
    suspend fun incomeDetail(
        @Body body: BaseRequestBody<OrderNoRequestData?>
    ): ApiResult<IncomeDetailsBean?>

    /**
     * 获取客服电话
     */
    @POST("service-order-query/driver/servicePhone")
    suspend fun getServicePhone(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<List<ServicePhoneBean>?>

    /**
     * 提醒支付
     */
    @POST("service-order-query/driver/reminder_pay")
    suspend fun reminderPay(
        @Body body: BaseRequestBody<OrderIdRequestData?>
    ): ApiResult<Any?>
}
