/*
 * Parses each order socket message from the backend into a HartBackBean and routes it to hook
 * methods by its type code. Every hook has an empty default body, so an implementer overrides only
 * the ones it needs. srcData is the single entry point and calls the hooks in a fixed order:
 * handlerAllType first, then car online state, then passenger location, then the type-specific
 * handler. Each non-empty message also updates the have-order flag on BaseApplication.
 */
package com.talnetra.qiangshengdriver.mvp.upgps.observe

import android.util.Log

import com.google.gson.Gson
import com.talnetra.common.base.BaseApplication
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.bean.ReserveOrderHartBackBean

/**
 * Implementers get the parsing and dispatch from srcData and only add behavior by overriding
 * hooks.
 */
interface OrderSocketObserve {

    fun srcData(data: String?) {
        Log.d(TAG, "后台返回 : $data")
        // Null, empty and "{}" all count as no data. In that case noDataCallBack runs,
        // handlerAllType gets "" with a freshly constructed bean, the have-order flag is left
        // unchanged, and no type handler runs.
        if (data.isNullOrEmpty() || data == "{}") {
            noDataCallBack()
            handlerAllType("", HartBackBean())
            return
        }

        // Malformed JSON makes fromJson throw, and srcData does not catch it, so no hook runs for
        // that message.
        val result = Gson().fromJson(data, HartBackBean::class.java)
        // A missing type becomes "", which matches no branch below. The have-order flag is set
        // true only for exactly "300", so every other parsed message clears it, including "600"
        // and "".
        val type = getNotEmptyString(result.type)
        // 只通过300 来判断是否有订单
        BaseApplication.setHaveOrder(type == "300")
        LogUtils.d(TAG, "type: $data")
        // This runs before any type-specific handler and receives the normalized type, so it also
        // sees codes that no branch handles.
        handlerAllType(type, result)
        // Online state is reported only when mode is present. "1" means online and any other
        // non-empty value means offline, while a null car_no is passed as "".
        if (!result.mode.isNullOrEmpty()) {
            val isOnline = getNotEmptyString(result.mode) == "1"
            handlerCarMachineOnlineChange(isOnline, getNotEmptyString(result.car_no))
        }
        LogUtils.e("乘客位置 -- > 0 -- ${result.passage_lat}  --  ${result.passage_lon}")
        // The location is forwarded only when both coordinates are non-empty, and the strings are
        // passed on without being parsed.
        if (!result.passage_lat.isNullOrEmpty() && !result.passage_lon.isNullOrEmpty()) {
            handlerPassengerLocation(result.passage_lat!!, result.passage_lon!!)
        }

        // Codes are matched as exact strings, so "300" hits its branch but "3000" falls to else
        // and is ignored.
        when (type) {
            "100" -> {
                // 平台抢单结果
                handler100TypeIsGrabSingle(result)
            }
            "101" -> {
                // 预约单 需要抢单的详情
                handler101TypeReserveOrderShow(result.reserve_order_notify)
            }
            "102" -> {
                // 预约单 消失
                handler102TypeReserveOrderDismiss(result.reserve_order_notify)
            }
            "200" -> {
                // 指定司机
                handler200TypeIsDesignateTaxi(result)
            }
            "201" -> {
                // 滴滴订单同步
                handler201TypeIsDiDiOrderSync(result)
            }
            "300" -> {
                // 司机端有单
                handler300TypeIsHasOrder(result)
                // For "300" the meter fee hook runs after handler300TypeIsHasOrder, and only when
                // meter_fee is non-empty. For "600" it runs unconditionally.
                if (!result.meter_fee.isNullOrEmpty()) {
                    handler300Or600TypeIsBackMeterFee(result)
                }
            }
            "500" -> {
                // 用户取消订单
                handler500TypeIsUserCancel(result)
            }
            "600" -> {
                // 返回计价信息
                handler300Or600TypeIsBackMeterFee(result)
            }
            "700" -> {
                // 司机端没有订单
                handler700TypeIsNotGetOrder()
            }
            "800" -> {
                // 一键约车
                handler800TypeIsOneKeyCallTaxi(result)
            }
            "810" -> {
                // 奖励通知
                handler810TypeIsNotifyReward(result)
            }
            "820" -> {
                // 司机端通知乘客结束点变更
                handler820TypeIsPassengerChangeEndLocation(result)
            }
            "1000" -> {
                // 司机端登录已过期
                handlerLoginPastDue()
            }
            "2000" -> {
                //车辆解绑
                handler2000TypeIsCarUnBind()
            }
            else -> {
                // 4 开头的都是支付结果
                if (type.startsWith("4")) {
                    // Any unlisted code beginning with "4", such as "4" or "401", is treated as a
                    // payment result.
                    handlerPayResult(result)
                }
            }
        }
    }

    /**
     * 处理所有的状态
     */
    fun handlerAllType(type: String, dataBean: HartBackBean) {

    }

    /**
     * 车机在线状态变化
     */
    fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) {

    }



    /**
     * 乘客位置更新
     */
    fun handlerPassengerLocation(passageLat: String, passageLon: String) {

    }

    /**
     * 司机接到预约单result 需要抢
     */
    fun handler101TypeReserveOrderShow(reserve_order_notify: ReserveOrderHartBackBean?) {

    }

    /**
     * 平台抢单结果
     */
    fun handler100TypeIsGrabSingle(dataBean: HartBackBean) {

    }

    /**
     * 预约单消失
     */
    fun handler102TypeReserveOrderDismiss(reserve_order_notify: ReserveOrderHartBackBean?) {

    }

    /**
     * 司机登录已经失效
     */
    fun handlerLoginPastDue() {

    }

    /**
     * 奖励通知
     */
    fun handler810TypeIsNotifyReward(dataBean: HartBackBean) {

    }


    /**
     * 车辆解绑
     */
    fun handler2000TypeIsCarUnBind() {

    }


    /**
     * 指定司机
     */
    fun handler200TypeIsDesignateTaxi(dataBean: HartBackBean) {

    }

    /**
     * 滴滴订单同步
     */
    fun handler201TypeIsDiDiOrderSync(dataBean: HartBackBean) {

    }

    /**
     * 司机端有单
     */
    fun handler300TypeIsHasOrder(dataBean: HartBackBean) {

    }

    /**
     * 返回计价信息
     */
    fun handler300Or600TypeIsBackMeterFee(dataBean: HartBackBean) {

    }

    /**
     * 支付结果
     */
    fun handlerPayResult(dataBean: HartBackBean) {

    }

    /**
     * 用户取消订单
     */
    fun handler500TypeIsUserCancel(dataBean: HartBackBean) {

    }

    /**
     * 司机端没有订单
     */
    fun handler700TypeIsNotGetOrder() {

    }

    /**
     * 一键约车
     */
    fun handler800TypeIsOneKeyCallTaxi(dataBean: HartBackBean) {

    }

    /**
     * 无数据时回调
     */
    fun noDataCallBack() {

    }

    /**
     * 乘客结束点变更
     */
    fun handler820TypeIsPassengerChangeEndLocation(dataBean: HartBackBean) {

    }


    /**
     * This is a getter rather than a stored value because an interface cannot hold a backing
     * field, and it returns the same text on each access.
     */
    private val TAG: String
        get() {
            return "OrderSocketObserve"
        }

    /**
     * 为空时返回空字符串
     */
    private fun getNotEmptyString(name: String?): String {
        // Only null is replaced, so an empty string passes through unchanged.
        return name ?: ""
    }

}
