/*
 * Order status codes kept as strings. orderJumpTo gives its own branch only to 007, 100, 110, 200,
 * 202 and 300, and treats every other code as a finished order.
 */
package com.talnetra.qiangshengdriver.mvp.order.ordermanager;

public interface OrderStatus {

    String RECORD_ORDER = "000"; //下单
    String MT_NOTIFY_DRIVER = "007";
    String SEND_MT_DRIVER = "006";
    String FINDED_DRIVER = "005"; //系统找司机

    String CONFIRM_DRIVER = "100"; //领单、接单

    String DRIVER_ARRIVED_START_POINT="110";

    String DRIVER_PICK_UP_PASSENGER = "200"; //已经接到乘客
    String DRIVERED_END_POINT = "202"; //司机到达终点
    String PAY_FAIL = "302"; //支付失败
    String WAIT_PAY = "300"; //待支付
    String PAY_SUCCESS = "400"; //支付成功
    String NO_SUPPLY = "510"; //无司机

    String PASSENGER_NO_DUTY_CANCEL = "520"; //乘客无责取消
    String PASSENGER_DUTY_CANCEL = "521"; //乘客有责取消
    String CANCEL_ORDER_DUTY = "531"; //司机有责取消
    String CANCEL_ORDER = "530"; //司机无责取消
    String SYSTEM_CANCEL_ORDER = "540"; //系统取消
    String SERVER_CANCEL_ORDER = "550"; //后台取消
}
