/*
 * Exposes the driver app's server endpoints as RxJava Observables through one shared, lazily
 * created instance that wraps a Retrofit-generated Api proxy. Most methods run the caller's
 * parameter map through CommunalParamsUtils.getHeader and hand the result to the matching Api
 * method, returning its Observable unchanged. Methods that take no arguments pass null to
 * getHeader instead of a map. The three upload methods skip getHeader and forward multipart data
 * directly. The two pay-order creators add device and IP fields to the caller's map before
 * wrapping it, so their callers must pass a mutable map.
 */
package com.talnetra.qiangshengdriver.app.api;

import com.talnetra.common.model.bean.PenaltyInfoBean;
import com.talnetra.common.model.bean.ServeFeeCountBean;
import com.talnetra.common.model.bean.ShanDePayOrderBean;
import com.talnetra.common.model.bean.ShuziRmbBean;
import com.talnetra.common.model.bean.T3TokenBean;
import com.talnetra.common.model.bean.YangzhaoShuziOrderBean;
import com.talnetra.common.model.net.Hosts;
import com.talnetra.lib_common.app.model.LoginInfo;
import com.talnetra.common.model.bean.UpgradeBean;
import com.talnetra.lib_common.app.utils.CommunalParamsUtils;
import com.talnetra.lib_common.app.utils.NetUtils;
import com.talnetra.lib_common.http.BaseAppClient;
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

public class ApiService {
    /**
     * Retrofit proxy for the Api interface, assigned once in the private constructor; all methods
     * below delegate to it, so the base host and client settings chosen at construction apply to
     * every request this instance makes.
     */
    private Api mService;
    /**
     * volatile is required for the double-checked locking in getInstance: without it, another
     * thread could see a non-null reference to an object whose mService field is not yet visible.
     */
    private static volatile ApiService sInstance;

    /**
     * Private so that getInstance is the only way to get an instance. Hosts.getBaseHost() is read
     * here once, so a later change to the value it returns does not affect the already-built proxy
     * unless a new ApiService is created.
     */
    private ApiService() {
        // Builds the HTTP client with debug disabled, takes its Retrofit instance and creates the
        // Api implementation from the interface's annotations.
        mService = new BaseAppClient.Builder()
                .debug(false)
                .hostUrl(Hosts.getBaseHost())
                .build()
                .retrofit()
                .create(Api.class);
    }

    /**
     * Returns the shared instance and creates it on first use. The outer null check keeps the
     * common path free of locking once the instance exists.
     */
    public static ApiService getInstance() {
        if (sInstance == null) {
            synchronized (ApiService.class) {
                // Second check inside the lock: two threads can both pass the outer check, and
                // without this the second would build another client and overwrite the first.
                if (sInstance == null) {
                    sInstance = new ApiService();
                }
            }
        }
        return sInstance;
    }

    /*********************************** 登录 **************************************/

    public Observable<BaseBean<LoginInfo>> loginSendCode(Map<String, Object> params) {
        // getHeader turns the caller's map into the parameter set the Api method expects; its
        // return value, not the raw map, is what gets sent.
        return mService.loginSendCode(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<LoginInfo>> loginByCode(Map<String, Object> params) {
        return mService.loginByCode(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<LoginInfo>> loginByPwd(Map<String, Object> params) {
        return mService.loginByPwd(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> logout(Map<String, Object> params) {
        return mService.logout(CommunalParamsUtils.getHeader(params));
    }

    /**
     * Unlike the other order-flow calls here, whose payload is Object, this one returns a Long in
     * the response body.
     */
    public Observable<BaseBean<Long>> arrivedStartPoint(Map<String, Object> params) {
        return mService.arrivedStartPoint(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> pickUpPassenger(Map<String, Object> params) {
        return mService.pickUpPassenger(CommunalParamsUtils.getHeader(params));
    }

    /*********************************** 初始化订单信息 **************************************/

    public Observable<BaseBean<MainDataBean>> checkMainData(Map<String, Object> params) {
        return mService.checkMainData(CommunalParamsUtils.getHeader(params));
    }

    /**
     * Request parameters such as the order identifier are supplied by the caller in the map;
     * nothing is added here.
     */
    public Observable<BaseBean<OrderDetailsBean>> getOrderDetails(Map<String, Object> params) {
        return mService.getOrderDetails(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<OrderFilterBean>> getOrderFilter(Map<String, Object> params) {
        return mService.getOrderFilter(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<HistoryOrdersBean>> getOrderHistory(Map<String, Object> params) {
        return mService.getOrderHistory(CommunalParamsUtils.getHeader(params));
    }

    /**
     * Returns the history as a plain list, while getOrderHistory wraps its results in a
     * HistoryOrdersBean; the two use different Api endpoints.
     */
    public Observable<BaseBean<List<HistoryOrdersNewBean>>> getOrderHistoryNew(Map<String, Object> params) {
        return mService.getOrderHistoryNew(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> cancelOrder(Map<String, Object> params) {
        return mService.cancelOrder(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> driverOffLine(Map<String, Object> params) {
        return mService.driverOffLine(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> arrivedEndPoint(Map<String, Object> params) {
        return mService.arrivedEndPoint(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> driverGrabOrder(Map<String, Object> params) {
        return mService.driverGrabOrder(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> notificationPayment(Map<String, Object> params) {
        return mService.notificationPayment(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> confirmAcceptOrder(Map<String, Object> params) {
        return mService.confirmAcceptOrder(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> reminderPay(Map<String, Object> params) {
        return mService.reminderPay(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<OrderLogsBean>> orderStatusLog(Map<String, Object> params) {
        return mService.orderStatusLog(CommunalParamsUtils.getHeader(params));
    }

    /****************** 通用 ********************/

    public Observable<BaseBean<UpgradeBean>> upgrade(Map<String, Object> params) {
        // The payload is an UpgradeBean, and the call goes through getHeader like the other
        // general requests.
        return mService.upgrade(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<QuickWordsBean>> getQuickWords(Map<String, Object> params) {
        return mService.getQuickWords(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<GenerateBean>> getGenerate(Map<String, Object> params) {
        return mService.getGenerate(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<InitMainDataBean>> initMainData(Map<String, Object> params) {
        return mService.initMainData(CommunalParamsUtils.getHeader(params));
    }

    /*********************************** 钱包 **************************************/

    public Observable<BaseBean<WalletAmtBean>> getWalletAmt() {
        // Takes no arguments, so getHeader receives null and the request carries only what
        // getHeader produces for that case. The Api method it calls is getWalletDetails, not a
        // method with this facade's name.
        return mService.getWalletDetails(CommunalParamsUtils.getHeader(null));
    }

    public Observable<BaseBean<List<CashingoutBean>>> getCashingoutlist(Map<String, Object> params) {
        return mService.getCashingoutlist(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<CashoutDetailsBean>> getCashoutDetails(Map<String, Object> params) {
        return mService.getCashoutDetails(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<BindCardInfoBean>> getBindCardInfo(Map<String, Object> params) {
        return mService.getBindCardInfo(CommunalParamsUtils.getHeader(params));

    }

    public Observable<BaseBean<String>> bindCard(Map<String, Object> params) {
        // The response payload here is a plain String rather than a bean.
        return mService.bindCard(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<List<String>>> banks(Map<String, Object> params) {
        return mService.banks(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<WaterBillsBean>> getWaterBillsList(Map<String, Object> params) {
        return mService.getWaterBillsList(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<CardAndFeeBean>> checkCardAndFee(Map<String, Object> params) {
        return mService.checkCardAndFee(CommunalParamsUtils.getHeader(params));
    }

    /**
     * The response carries a CashoutBean; checkCardAndFee, above, is a separate request with its
     * own CardAndFeeBean result.
     */
    public Observable<BaseBean<CashoutBean>> withdrawal(Map<String, Object> params) {
        return mService.withdrawal(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<BillDetailsBean>> waterBillDetails(Map<String, Object> params) {
        return mService.waterBillDetails(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 取消订单罚金 **************************************/

    public Observable<BaseBean<PenaltyInfoBean>> cancelPenalty(Map<String, Object> params) {
        return mService.cancelPenalty(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 增加途经点 **************************************/

    public Observable<BaseBean<Object>> insertOrderPath(Map<String, Object> params) {
        return mService.insertOrderPath(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 更改目的地 **************************************/

    public Observable<BaseBean<Object>> modifyDestination(Map<String, Object> params) {
        return mService.modifyDestination(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 代金券 **************************************/

    public Observable<BaseBean<List<VoucherBean>>> driverVoucher(Map<String, Object> params) {
        return mService.driverVoucher(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 公告 **************************************/

    public Observable<BaseBean<List<DriverNoticeBean>>> driverNotice(Map<String, Object> params) {
        return mService.driverNotice(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> confirmNotice(Map<String, Object> params) {
        return mService.confirmNotice(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 上传文件 **************************************/

    public Observable<BaseBean<String>> uploadSignImg(List<MultipartBody.Part> parts) {
        // Multipart parts are forwarded unchanged and do not pass through getHeader, so any fields
        // the server needs must already be inside the parts.
        return mService.uploadSignImg(parts);
    }

    public Observable<BaseBean<List<UpdateFilesBean>>> uploadImgs(List<MultipartBody.Part> parts) {
        // Same direct forwarding as uploadSignImg, but the response holds a list of
        // UpdateFilesBean instead of a single String.
        return mService.uploadImgs(parts);
    }

/*********************************** 大账单 **************************************/

    public Observable<BaseBean<BigBillInfoBean>> getBigBillInfo() {
        // Passes null to getHeader like getWalletAmt; the caller supplies no parameters for this
        // request.
        return mService.getBigBillInfo(CommunalParamsUtils.getHeader(null));
    }

    public Observable<BaseBean<ShanDePayOrderBean>> createBigBillPayOrder(Map<String, Object> params) {
        // Writes into the caller's map, replacing any existing device_type value. An immutable
        // map, for example one from Map.of, throws UnsupportedOperationException here, and a null
        // map throws NullPointerException.
        params.put("device_type", 1);
        // The IP address is read from NetUtils at call time and also overwrites any client_ip
        // already in the map.
        params.put("client_ip", NetUtils.getIP());
        // Both fields are added before getHeader runs, so they go through the same processing as
        // the caller's own parameters.
        return mService.createBigBillPayOrder(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> cancelBigBillOrder(Map<String, Object> params) {
        return mService.cancelBigBillOrder(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<BigBillPayStatusBean>> getBigBillPayStatus(Map<String, Object> params) {
        return mService.getBigBillPayStatus(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<BigBillDetailInfoBean>> getBigBillDetailInfo(Map<String, Object> params) {
        return mService.getBigBillDetailInfo(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<BigBillDetailInfoBean>> getBigBillDetailInfoToMonth(Map<String, Object> params) {
        // Same result type as getBigBillDetailInfo but a separate Api endpoint; the map decides
        // which period is requested.
        return mService.getBigBillDetailInfoToMonth(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<List<BigBillHistoryBean>>> getBigBillList(Map<String, Object> params) {
        return mService.getBigBillList(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 分账 **************************************/

    public Observable<BaseBean<List<SeparateBean>>> separateMonthly(Map<String, Object> params) {
        // The monthly and daily methods use separate result beans, SeparateBean and
        // SeparateDaylilyBean, each returned as a list.
        return mService.separateMonthly(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<List<SeparateDaylilyBean>>> separateDaylily(Map<String, Object> params) {
        return mService.separateDaylily(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 上传申诉材料 **************************************/

    public Observable<BaseBean<Object>> sendAppeal(Map<String, Object> params) {
        // Goes through getHeader like the other map-based calls, unlike the multipart uploads.
        return mService.sendAppeal(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 上传身份证照片 **************************************/

    public Observable<BaseBean<UpdateFilesBean>> uploadIdCardImg(Map<String, RequestBody> map, MultipartBody.Part param) {
        // The text fields arrive already encoded as RequestBody values and the image as a single
        // part; neither goes through getHeader, and both are forwarded unchanged.
        return mService.uploadIdCardImg(map, param);
    }

/*********************************** 识别验证 **************************************/

    public Observable<BaseBean<IDCardInfoBean>> ocrIDcard(Map<String, Object> params) {
        // The payload is an IDCardInfoBean built from the server's reply.
        return mService.ocrIDcard(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<FaceRecognitionBean>> getFaceRecognition(Map<String, Object> params) {
        return mService.getFaceRecognition(CommunalParamsUtils.getHeader(params));
    }

/*********************************** 司机认证状态 / 信息 **************************************/

    public Observable<BaseBean<AuthenticationInfoBean>> queryAuthenticationInfo(Map<String, Object> params) {
        return mService.queryAuthenticationInfo(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<NeedRefundPayBean>> getNeedRefundPayInfo() {
        // No-argument call that passes null to getHeader; it maps to Api.getRefundPayInfo, whose
        // name differs from this method's.
        return mService.getRefundPayInfo(CommunalParamsUtils.getHeader(null));
    }

    public Observable<BaseBean<RefundPayStatusBean>> queryRefundPayStatus(Map<String, Object> params) {
        return mService.queryRefundPayStatus(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<ShanDePayOrderBean>> createRefundPayOrder(Map<String, Object> params) {
        // Mirrors createBigBillPayOrder: the caller's map is modified in place with the same two
        // keys and must be mutable and non-null. Keep the two methods in step if the added fields
        // change.
        params.put("device_type", 1);
        params.put("client_ip", NetUtils.getIP());
        return mService.createRefundPayOrder(CommunalParamsUtils.getHeader(params));
    }


/*********************************** 扬招 **************************************/

    public Observable<BaseBean<SmartCodeInfoBean>> getSmartQrCodeInfo(Map<String, Object> params) {
        // The map is forwarded through getHeader and the result is a SmartCodeInfoBean.
        return mService.getSmartQrCodeInfo(CommunalParamsUtils.getHeader(params));
    }

    /*********************************** 优惠券描述 **************************************/

    public Observable<BaseBean<String>> getCouponActivityDescription(Map<String, Object> params) {
        return mService.getCouponActivityDescription(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<CanWithdrawalBean>> requestCanWithdrawal() {
        // No-argument request; getHeader receives null.
        return mService.requestCanWithdrawal(CommunalParamsUtils.getHeader(null));
    }

    /*************************请求大账单是否可以支付****************************/
    public Observable<BaseBean<CanWithdrawalBean>> requestCanPayBigBill() {
        // Reuses CanWithdrawalBean as its result type, so both this check and requestCanWithdrawal
        // are parsed into the same bean.
        return mService.requestCanPayBigBill(CommunalParamsUtils.getHeader(null));
    }

    public Observable<BaseBean<ShuziRmbBean>> getShuziRmb(Map<String, Object> params) {
        return mService.getShuziRmb(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<YangzhaoShuziOrderBean>> createYangzhaoRandom(Map<String, Object> params) {
        // Returns a YangzhaoShuziOrderBean parsed from the server's reply.
        return mService.createYangzhaoRandom(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<ServeFeeCountBean>> getServeFeeCount() {
        // No-argument request; getHeader receives null.
        return mService.getServeFeeCount(CommunalParamsUtils.getHeader(null));
    }

    /*********************************** H5 授权码 **************************************/

    public Observable<BaseBean<T3TokenBean>> getH5AuthCode() {
        // No-argument variant that passes null to getHeader; getH5WalletAuthCode below takes
        // caller parameters but returns the same T3TokenBean type.
        return mService.getH5AuthCode(CommunalParamsUtils.getHeader(null));
    }


    public Observable<BaseBean<T3TokenBean>> getH5WalletAuthCode(Map<String, Object> params) {
        return mService.getH5WalletAuthCode(CommunalParamsUtils.getHeader(params));
    }

    /*********************************** 选车 **************************************/

    public Observable<BaseBean<ChoiseCarBean>> queryVehicleStatus(Map<String, Object> params) {
        // The map passes through getHeader unchanged by this class, and the current state comes
        // back as a ChoiseCarBean.
        return mService.queryVehicleStatus(CommunalParamsUtils.getHeader(params));
    }

    public Observable<BaseBean<Object>> confirmVehicleUse(Map<String, Object> params) {
        // The response payload is Object, so callers can rely only on the BaseBean wrapper of the
        // result.
        return mService.confirmVehicleUse(CommunalParamsUtils.getHeader(params));
    }
}
