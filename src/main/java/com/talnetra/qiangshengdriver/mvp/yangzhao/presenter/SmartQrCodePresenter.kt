/*
 * Turns view requests into network calls. Each public method fills a HashMap of request fields,
 * runs the matching ApiService call through RxUtils.decorateNetObservable with the view, and
 * subscribes an RxNetObservable. On success the payload, which may be null, goes to one
 * SmartQrCodeContract.View callback. On failure the server message is shown as a toast. The
 * methods share no state beside the view, so no call order is enforced here.
 */
package com.talnetra.qiangshengdriver.mvp.yangzhao.presenter

import com.talnetra.common.base.BaseApplication
import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.common.model.bean.YangzhaoShuziOrderBean
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.NetWorkUtils
import com.talnetra.lib_common.app.base.BasePresenter
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.lib_common.app.utils.RxUtils
import com.talnetra.lib_common.http.RxNetObservable
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.app.api.ApiService
import com.talnetra.qiangshengdriver.mvp.yangzhao.bean.SmartCodeInfoBean
import com.talnetra.qiangshengdriver.mvp.yangzhao.contract.SmartQrCodeContract

class SmartQrCodePresenter(view: SmartQrCodeContract.View) : BasePresenter<SmartQrCodeContract.View>(view) {

    /**
     * 优惠信息
     */
    fun getCouponActivityDescription() {
        val map = HashMap<String, Any?>()
        // The map stays empty, so this request sends no parameters.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getCouponActivityDescription(map))
                .subscribe(object : RxNetObservable<String>(myView()) {
                    override fun handleData(data: String?) {
                        myView().getSmartQrCodeDisSuccess(data)
                    }

                    override fun handleErr(errCode: String, msg: String) {
                        myView().toast.showMsg(msg)
                    }
                })
    }

    /**
     * 二维码信息
     */
    fun getSmartQrCode(inputMoney: String, carNo: String) {
        // Only an empty string is rejected before the request, and any other text is sent as the
        // amount unchanged.
        if(inputMoney.isEmpty()) {
            myView().toast.showMsg("请先输入金额")
            return
        }
        val map = HashMap<String, Any?>()
        map["amount"] = inputMoney
        map["car_no"] = carNo
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getSmartQrCodeInfo(map))
                .subscribe(object : RxNetObservable<SmartCodeInfoBean>(myView()) {
                    override fun handleData(data: SmartCodeInfoBean?) {
                        myView().getSmartQrCodeSuccess(data)
                    }

                    override fun handleErr(errCode: String, msg: String) {
                        myView().toast.showMsg(msg)
                    }
                })
    }

    fun getShuziRmb(amt: String, orderId: String) {
        val map = HashMap<String, Any?>()
        // amount in cents, rounded to avoid floating-point truncation
        val amount = Math.round(amt.toDouble() * 100).toInt()
        // The amount in cents goes as a string, while channel, deviceType and type go as numbers.
        map["amount"] = amount.toString()
        map["body"] = "测试"
        map["channel"] = 8
        // The client IP is read from the application context at call time.
        map["clientIp"] = NetWorkUtils.getLocalIpAddress(BaseApplication.getInstance())
        map["deviceType"] = 1
        // extra is sent as a NullRequestData object instead of being left out.
        map["extra"] = NullRequestData()
        map["orderId"] = orderId
        map["subject"] = "打车费"
        map["type"] = 1

        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getShuziRmb(map))
                .subscribe(object : RxNetObservable<ShuziRmbBean>(myView()) {
                    override fun handleData(data: ShuziRmbBean?) {
                        myView().getShiziRmbSuccess(data)
                    }

                    override fun handleErr(errCode: String, msg: String) {
                        myView().toast.showMsg(msg)
                    }
                })
    }

    fun createYangzhaoRandom(amt: String) {
        val map = HashMap<String, Any?>()
        // Unlike getShuziRmb, the amount is sent as the caller's string with no conversion to
        // cents.
        map["amount"] = amt
        map["area_code"] = "021"
        map["car_no"] = UserInfoStore.getCarNo()
        // All four end-point fields are read from LocationHelper.customLocation at the moment of
        // the call.
        map["end_point_address"] = LocationHelper.customLocation.address
        map["end_point_lat"] = LocationHelper.customLocation.latitude
        map["end_point_lng"] = LocationHelper.customLocation.longitude
        map["end_point_name"] = LocationHelper.customLocation.addressName
        // The phone is sent as a Long, not as a string.
        map["passenger_phone"] = "10000000001".toLong()
        map["service_card_no"] = UserInfoStore.getServiceCardNo()

        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().createYangzhaoRandom(map))
                .subscribe(object : RxNetObservable<YangzhaoShuziOrderBean>(myView(), false) {
                    override fun handleData(data: YangzhaoShuziOrderBean?) {
                        myView().createYangzhaoOrder(data)
                    }

                    override fun handleErr(errCode: String, msg: String) {
                        // This is the only error handler here that also logs the error code before
                        // the toast.
                        LogUtils.e("errCode = $errCode msg = $msg")
                        myView().toast.showMsg(msg)
                    }
                })
    }
}
