/*
 * Plain holder for an order number and status; the fields are public as well as wrapped by getters
 * and setters, and both start null.
 */
package com.talnetra.lib_common.app.model;

/**
 * 进行中的订单：订单号和订单状态，由 BaseApplication 持有。
 */
public class OrderingOrderBean {

    public String orderNo;
    public String orderStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
