/*
 * Declares the HTTP endpoints the driver app calls, as a Retrofit service interface whose
 * implementation Retrofit generates at runtime from these annotations. Each method is one POST
 * request whose relative path is resolved against the base URL of the Retrofit instance that
 * creates the interface. The first path segment groups the calls by backend service:
 * driver-auth-api, service-order-driver, service-order-query, clear-settle, im-server and
 * betterdriver. A request carries either a key/value map as its body or multipart file parts, and
 * every reply is decoded into a BaseBean wrapper around the endpoint's payload type. Each method
 * returns an RxJava Observable, so the request is made when a caller subscribes, and the caller
 * chooses the threads and handles errors.
 */
package com.talnetra.qiangshengdriver.app.api;

import com.talnetra.common.model.bean.PenaltyInfoBean;
import com.talnetra.common.model.bean.ServeFeeCountBean;
import com.talnetra.common.model.bean.ShanDePayOrderBean;
import com.talnetra.common.model.bean.ShuziRmbBean;
import com.talnetra.common.model.bean.T3TokenBean;
import com.talnetra.common.model.bean.YangzhaoShuziOrderBean;
import com.talnetra.lib_common.app.model.LoginInfo;
import com.talnetra.common.model.bean.UpgradeBean;
import com.talnetra.lib_common.http.model.BaseBean;
import com.talnetra.lib_jmessage.bean.QuickWordsBean;
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillDetailInfoBean;
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillHistoryBean;
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillInfoBean;
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillPayStatusBean;
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.DriverNoticeBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.InitMainDataBean;
import com.talnetra.qiangshengdriver.mvp.main.bean.MainDataBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.GenerateBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersNewBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.common.model.bean.OrderFilterBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderLogsBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.AuthenticationInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.FaceRecognitionBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.IDCardInfoBean;
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.NeedRefundPayBean;
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.RefundPayStatusBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BillDetailsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BindCardInfoBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CardAndFeeBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashingoutBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutDetailsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateDaylilyBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.UpdateFilesBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.VoucherBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WalletAmtBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WaterBillsBean;
import com.talnetra.qiangshengdriver.mvp.yangzhao.bean.SmartCodeInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface Api {
    /**
     * 登录（密码）
     */
    @POST("driver-auth-api/driver/login/password")
    Observable<BaseBean<LoginInfo>> loginByPwd(@Body Map<String, Object> body);

    /**
     * 登录（验证码）
     */
    @POST("driver-auth-api/driver/login/phone")
    Observable<BaseBean<LoginInfo>> loginByCode(@Body Map<String, Object> body);

    /**
     * 发送验证码
     */
    @POST("driver-auth-api/driver/verifyCode")
    Observable<BaseBean<LoginInfo>> loginSendCode(@Body Map<String, Object> body);

    /**
     * 登出
     */
    @POST("driver-auth-api/driver/logout")
    Observable<BaseBean<Object>> logout(@Body Map<String, Object> body);

    /**
     * 司机订单查询今日的订单
     */
    @POST("service-order-query/driver/order_today")
    Observable<BaseBean<MainDataBean>> checkMainData(@Body Map<String, Object> body);

    /**
     * 获取优惠券活动说明
     */
    @POST("service-order-driver/order/comm/getCouponActivityDescription")
    Observable<BaseBean<String>> getCouponActivityDescription(@Body Map<String, Object> body);

    /**
     * 司机抢单
     */
    @POST("service-order-driver/driver/driver_grab_order")
    Observable<BaseBean<Object>> driverGrabOrder(@Body Map<String, Object> body);

    /**
     * 司机确认接单
     */
    @POST("service-order-driver/order_status/confirm_accept_order")
    Observable<BaseBean<Object>> confirmAcceptOrder(@Body Map<String, Object> body);
    /**
     * 司机取消订单
     */
    @POST("service-order-driver/order_status/driver_cancel_order")
    Observable<BaseBean<Object>> cancelOrder(@Body Map<String, Object> body);

    /**
     * 取消订单罚款信息
     */
    @POST("clear-settle/acc/cancel/penalty")
    Observable<BaseBean<PenaltyInfoBean>> cancelPenalty(@Body Map<String, Object> body);
    /**
     * 司机到达上车点
     */
    @POST("service-order-driver/order_status/driver_arrived_start_point")
    Observable<BaseBean<Long>> arrivedStartPoint(@Body Map<String, Object> body);

    /**
     * 司机接到乘客
     */
    @POST("service-order-driver/order_status/pick_up_passenger")
    Observable<BaseBean<Object>> pickUpPassenger(@Body Map<String, Object> body);

    /**
     * 司机到达目的地
     */
    @POST("service-order-driver/order_status/driver_arrived_end_point")
    Observable<BaseBean<Object>> arrivedEndPoint(@Body Map<String, Object> body);
    /**
     * 司机通知乘客付款
     */
    @POST("service-order-driver/driver/driver_notification_passenger_payment")
    Observable<BaseBean<Object>> notificationPayment(@Body Map<String, Object> body);
    /**
     * 根据订单id查询订单状态日志
     */
    @POST("service-order-query/driver/order_status_log")
    Observable<BaseBean<OrderLogsBean>> orderStatusLog(@Body Map<String, Object> body);

    /**
     * 初始化基础数据
     */
    @POST("service-order-driver/config/base")
    Observable<BaseBean<InitMainDataBean>> initMainData(@Body Map<String, Object> body);

    /**
     * 修改订单终点
     */
    @POST("service-order-driver/driver/modify/destination")
    Observable<BaseBean<Object>> modifyDestination(@Body Map<String, Object> body);

    /**
     * 司机根据订单id获取订单详情
     */
    @POST("service-order-query/driver/order_detail")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetails(@Body Map<String, Object> body);

    /**批量上传图片
     */
    @Multipart
    @POST("service-order-driver/select_vehicle/uploadBatch")
    Observable<BaseBean<List<UpdateFilesBean>>> uploadImgs(@Part List<MultipartBody.Part> files);

    /**
     * Takes a map body like the other non-upload calls. The reply is decoded into T3TokenBean, and
     * getH5WalletAuthCode below uses the same type. A field added to, renamed in or removed from
     * that bean therefore changes how both replies are parsed.
     */
    @POST("service-order-driver/t3/getH5AuthCode")
    Observable<BaseBean<T3TokenBean>> getH5AuthCode(@Body Map<String, Object> body);

    /**
     * Posts to driver/getH5Wallet rather than to the t3 path that getH5AuthCode uses, yet decodes
     * into the same T3TokenBean. Both server replies are therefore read with one field layout, and
     * any change to that bean has to suit both endpoints.
     */
    @POST("service-order-driver/driver/getH5Wallet")
    Observable<BaseBean<T3TokenBean>> getH5WalletAuthCode(@Body Map<String, Object> body);

    /**上传签名图片
     */
    @Multipart
    @POST("service-order-driver/select_vehicle/upload")
    Observable<BaseBean<String>> uploadSignImg(@Part List<MultipartBody.Part> file);

    /**提醒乘客付款
     */
    @POST("service-order-query/driver/reminder_pay")
    Observable<BaseBean<Object>> reminderPay(@Body Map<String, Object> body);

    /**
     * 司机行驶轨迹上传
     */
    @POST("service-order-query/driver/insertOrderPath")
    Observable<BaseBean<Object>> insertOrderPath(@Body Map<String, Object> body);
    /**
     * 历史订单列表
     */
    @POST("service-order-query/driver/order_history")
    Observable<BaseBean<HistoryOrdersBean>> getOrderHistory(@Body Map<String, Object> body);
    /**
     * 历史订单列表（新版）
     */
    @POST("service-order-query/driver/order_history_new")
    Observable<BaseBean<List<HistoryOrdersNewBean>>> getOrderHistoryNew(@Body Map<String, Object> body);

    /**
     * 上传证件照片
     */
    @Multipart
    @POST("driver-auth-api/esign/upload")
    Observable<BaseBean<UpdateFilesBean>> uploadIdCardImg(@PartMap Map<String,RequestBody> map,@Part MultipartBody.Part part);

    /**
     * OCR识别证件
     */
    @POST("driver-auth-api/esign/ocr")
    Observable<BaseBean<IDCardInfoBean>> ocrIDcard(@Body Map<String,Object> map);

    /**
     * 人脸认证
     */
    @POST("driver-auth-api/esign/auth")
    Observable<BaseBean<FaceRecognitionBean>> getFaceRecognition(@Body Map<String,Object> map);

    /**
     * 查询认证结果
     */
    @POST("driver-auth-api/esign/query")
    Observable<BaseBean<AuthenticationInfoBean>> queryAuthenticationInfo(@Body Map<String,Object> map);

    /**
     * 获取动态收款码信息
     */
    @POST("service-order-driver/driver/create/dynamicQrCode")
    Observable<BaseBean<SmartCodeInfoBean>> getSmartQrCodeInfo(@Body Map<String,Object> map);

    /**
     * 服务费统计
     */
    @POST("service-order-driver/pay/count")
    Observable<BaseBean<ServeFeeCountBean>> getServeFeeCount(@Body Map<String,Object> map);

    /**
     * 司机推送消息配置获取消息
     */
    @POST("service-order-driver/driver/notice")
    Observable<BaseBean<List<DriverNoticeBean>>> driverNotice(@Body Map<String,Object> map);

    /**
     * 司机确认消息
     */
    @POST("service-order-driver/driver/confirm/notice")
    Observable<BaseBean<Object>> confirmNotice(@Body Map<String,Object> map);

    /**
     * 查询银行卡及手续费
     */
    @POST("clear-settle/acc/card-charge")
    Observable<BaseBean<CardAndFeeBean>> checkCardAndFee(@Body Map<String,Object> map);

    /**
     * 司机下线
     */
    @POST("service-order-driver/select_vehicle/driver_off_line")
    Observable<BaseBean<Object>> driverOffLine(@Body Map<String,Object> map);

    /**
     * 获取司机代金券
     */
    @POST("service-order-driver/driver/credit/card")
    Observable<BaseBean<List<VoucherBean>>> driverVoucher(@Body Map<String, Object> body);

    /**
     * 获取订单筛选条件
     */
    @POST("service-order-query/driver/get_order_filter")
    Observable<BaseBean<OrderFilterBean>> getOrderFilter(@Body Map<String, Object> body);

    /**
     * 生成扬招数字人民币订单
     */
    @POST("service-order-driver/order/create_yangzhao_random")
    Observable<BaseBean<YangzhaoShuziOrderBean>> createYangzhaoRandom(@Body Map<String, Object> body);

    /**
     * 获取快捷用语
     */
    @POST("im-server/message/driver/template")
    Observable<BaseBean<QuickWordsBean>> getQuickWords(@Body Map<String, Object> body);

    /**
     * 订单申诉
     */
    @POST("betterdriver/order/appeal")
    Observable<BaseBean<Object>> sendAppeal(@Body Map<String, Object> body);

    /**
     * 查询大额账单
     */
    @POST("service-order-driver/bill/index")
    Observable<BaseBean<BigBillInfoBean>> getBigBillInfo(@Body Map<String, Object> body);

    /**
     * 查询大额账单是否可支付
     */
    @POST("service-order-driver/bill/check")
    Observable<BaseBean<CanWithdrawalBean>> requestCanPayBigBill(@Body Map<String, Object> body);

    /**
     * 大额账单详情
     */
    @POST("service-order-driver/bill/details")
    Observable<BaseBean<BigBillDetailInfoBean>> getBigBillDetailInfo(@Body Map<String, Object> body);

    /**
     * 大额账单详情（按月）
     */
    @POST("service-order-driver/bill/real/month/details")
    Observable<BaseBean<BigBillDetailInfoBean>> getBigBillDetailInfoToMonth(@Body Map<String, Object> body);

    /**
     * 大额账单历史列表
     */
    @POST("service-order-driver/bill/list")
    Observable<BaseBean<List<BigBillHistoryBean>>> getBigBillList(@Body Map<String, Object> body);

    /**
     * 产生虚拟订单
     */
    @POST("service-order-driver/virtual/generate")
    Observable<BaseBean<GenerateBean>> getGenerate(@Body Map<String, Object> body);

    /**
     * 创建数字人民币支付订单
     */
    @POST("service-order-driver/order/comm/createOrder")
    Observable<BaseBean<ShuziRmbBean>> getShuziRmb(@Body Map<String, Object> body);

    /**
     * 大额账单取消
     */
    @POST("service-order-driver/bill/cancel")
    Observable<BaseBean<Object>> cancelBigBillOrder(@Body Map<String, Object> body);

    /**
     * 产生大额账单支付订单
     */
    @POST("service-order-driver/bill/create")
    Observable<BaseBean<ShanDePayOrderBean>> createBigBillPayOrder(@Body Map<String, Object> body);

    /**
     * 大额支付状态
     */
    @POST("service-order-driver/bill/status")
    Observable<BaseBean<BigBillPayStatusBean>> getBigBillPayStatus(@Body Map<String, Object> body);

    /**
     * 查询需要返款支付数据
     */
    @POST("service-order-driver/bill/problem/index")
    Observable<BaseBean<NeedRefundPayBean>> getRefundPayInfo(@Body Map<String, Object> body);

    /**
     * 查询是否可提现
     */
    @POST("clear-settle/acc/canWithdrawal")
    Observable<BaseBean<CanWithdrawalBean>> requestCanWithdrawal(@Body Map<String, Object> body);

    /**
     * 创建返款支付订单
     */
    @POST("service-order-driver/bill/problem/create")
    Observable<BaseBean<ShanDePayOrderBean>> createRefundPayOrder(@Body Map<String, Object> body);

    /**
     * 返款支付状态
     */
    @POST("service-order-driver/bill/problem/status")
    Observable<BaseBean<RefundPayStatusBean>> queryRefundPayStatus(@Body Map<String, Object> body);

    /**
     * 司机钱包详情
     */
    @POST("clear-settle/acc/driver-acc")
    Observable<BaseBean<WalletAmtBean>> getWalletDetails(@Body Map<String, Object> body);

    /**
     * 司机流水账单列表
     */
    @POST("clear-settle/acc/acc-list")
    Observable<BaseBean<WaterBillsBean>> getWaterBillsList(@Body Map<String, Object> body);

    /**
     * 司机流水账单详情
     */
    @POST("clear-settle/acc/acc-detail")
    Observable<BaseBean<BillDetailsBean>> waterBillDetails(@Body Map<String, Object> body);

    /**
     * 分成月记录
     */
    @POST("betterdriver/order/queryMonthRecord")
    Observable<BaseBean<List<SeparateBean>>> separateMonthly(@Body Map<String, Object> body);

    /**
     * 分成日记录
     */
    @POST("betterdriver/order/queryDailyDetail")
    Observable<BaseBean<List<SeparateDaylilyBean>>> separateDaylily(@Body Map<String, Object> body);

    /**
     * 版本升级
     */
    @POST("driver-auth-api/version/upgrade")
    Observable<BaseBean<UpgradeBean>> upgrade(@Body Map<String, Object> body);

    /**
     * 查询司机提现账户
     */
    @POST("clear-settle/acc/acc-card-detail")
    Observable<BaseBean<BindCardInfoBean>> getBindCardInfo(@Body Map<String, Object> body);

    /**
     * 查询司机提现列表
     */
    @POST("clear-settle/acc/withdrawal-list")
    Observable<BaseBean<List<CashingoutBean>>> getCashingoutlist(@Body Map<String, Object> body);

    /**
     * 查询司机提现详情
     */
    @POST("clear-settle/acc/withdrawal-detail")
    Observable<BaseBean<CashoutDetailsBean>> getCashoutDetails(@Body Map<String, Object> body);

    /**
     * 查询银行列表
     */
    @POST("clear-settle/acc/banks")
    Observable<BaseBean<List<String>>> banks(@Body Map<String, Object> body);

    /**
     * 司机提现
     */
    @POST("clear-settle/acc/withdrawal")
    Observable<BaseBean<CashoutBean>> withdrawal(@Body Map<String, Object> body);

    /**
     * Sits under the same clear-settle/acc prefix as the wallet, withdrawal and bank-list calls.
     * getBindCardInfo decodes its reply into BindCardInfoBean, but this call exposes its payload
     * only as a plain String inside BaseBean, with no bean type to read fields from.
     */
    @POST("clear-settle/acc/bind-card")
    Observable<BaseBean<String>> bindCard(@Body Map<String, Object> body);

    /**
     * 选车：查询车牌是否可用
     */
    @POST("service-order-driver/select_vehicle/query_vehicle_status")
    Observable<BaseBean<ChoiseCarBean>> queryVehicleStatus(@Body Map<String, Object> body);

    /**
     * 选车：确认已在终端签到并使用该车
     */
    @POST("service-order-driver/select_vehicle/confirm_vehicle_use")
    Observable<BaseBean<Object>> confirmVehicleUse(@Body Map<String, Object> body);
}
