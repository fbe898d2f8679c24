/*
 * Serializable holder for an order message: start and end points with coordinates as strings,
 * fees, status text, a countdown, payment and taxi flags, and an optional nested reservation
 * notice. Fields use snake_case names with matching getters and setters. The start and end name
 * and address getters, and getPay_type, turn null into "", while the other getters return raw
 * values that may be null. The integer flags payment_type and is_fixed_pay are read as booleans
 * that are true only for the value 1. status_msg is reachable through two accessor pairs.
 */
package com.talnetra.qiangshengdriver.mvp.upgps.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class HartBackBean implements Serializable {
    /**
     * Boxed, so it stays null until set; callers that unbox the getter's result must check for
     * null first.
     */
    private Long count_down_time;
    private String end_point_name;
    private String end_point_address;
    private String meter_fee;
    private String type;
    private String order_id;
    private String order_status;
    private String service_no;
    private String start_point_address;
    private String start_point_ln;
    private String start_point_lat;

    private String message;
    private String passage_lat;//乘客位置纬度
    private String passage_lon;//乘客位置经度

    private String phone_call_fee;
    private String start_point_name;
    /**
     * Stored as an int and read through isPaymentType, where only 1 counts as true; the unset
     * default of 0 reads as false.
     */
    private int payment_type;
    private int is_fixed_pay;
    private String pay_type;
    private String car_no;
    /**
     * Plain booleans, false unless set, with is-style getters isTaxi and isNewTaxi.
     */
    private boolean is_taxi;
    private boolean is_new_taxi;
    private int car_type;//车辆类型

    private String mode;

    /**
     * The backing int is declared below and reads 0 when no value was set.
     */
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    private int channel;
    //预约单通知
    private ReserveOrderHartBackBean reserve_order_notify;

    public ReserveOrderHartBackBean getReserve_order_notify() {
        return reserve_order_notify;
    }

    public void setReserve_order_notify(ReserveOrderHartBackBean reserve_order_notify) {
        this.reserve_order_notify = reserve_order_notify;
    }

    private String driver_realtime_income;

    public String getDriver_realtime_income() {
        return driver_realtime_income;
    }

    /**
     * For example, 1 gives true, while 0 and 2 both give false.
     */
    public boolean isPaymentType() {
        return payment_type == 1;
    }

    public boolean isFixedPayType() {
        return is_fixed_pay == 1;
    }

    public boolean isTaxi() {
        return is_taxi;
    }

    public boolean isNewTaxi() {
        return is_new_taxi;
    }

    public void setDriver_realtime_income(String driver_realtime_income) {
        this.driver_realtime_income = driver_realtime_income;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public String getPay_type() {
        // A null pay_type comes back as "", while an empty string is returned unchanged.
        return pay_type == null ? "" : pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }


    /**
     * Starts explicitly false, which is the same as the boolean default.
     */
    private boolean is_enable = false;

    public boolean isIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    /**
     * Returns the boxed value directly, so it may be null.
     */
    public Long getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(Long count_down_time) {
        this.count_down_time = count_down_time;
    }

    /**
     * Backs two accessor pairs, getStatus_msg/setStatus_msg and
     * getOrder_status_msg/setOrder_status_msg.
     */
    private String status_msg;

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    private String award_distance;

    public String getAward_distance() {
        return award_distance;
    }

    public void setAward_distance(String award_distance) {
        this.award_distance = award_distance;
    }

    private String award_time;

    public String getAward_time() {
        return award_time;
    }

    public void setAward_time(String award_time) {
        this.award_time = award_time;
    }

    /**
     * An alias for the same field: after setOrder_status_msg("x"), getStatus_msg() also returns
     * "x".
     */
    public String getOrder_status_msg() {
        return status_msg;
    }

    public void setOrder_status_msg(String order_status_msg) {
        this.status_msg = order_status_msg;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    private String didi_order_id;

    public String getDidi_order_id() {
        return didi_order_id;
    }

    public void setDidi_order_id(String didi_order_id) {
        this.didi_order_id = didi_order_id;
    }

    public String getStart_point_name() {
        // TextUtils.isEmpty is true for both null and "", so either gives ""; any other text is
        // returned as is.
        return TextUtils.isEmpty(start_point_name) ? "" : start_point_name;
    }

    public void setStart_point_name(String start_point_name) {
        this.start_point_name = start_point_name;
    }

    public String getEnd_point_name() {
        return TextUtils.isEmpty(end_point_name) ? "" : end_point_name;
    }

    public void setEnd_point_name(String end_point_name) {
        this.end_point_name = end_point_name;
    }

    public String getEnd_point_address() {
        return TextUtils.isEmpty(end_point_address) ? "" : end_point_address;
    }

    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }

    /**
     * Unlike the name and address getters, the coordinate getters apply no empty-string
     * substitution and may return null.
     */
    public String getEnd_point_ln() {
        return end_point_ln;
    }

    public void setEnd_point_ln(String end_point_ln) {
        this.end_point_ln = end_point_ln;
    }

    public String getEnd_point_lat() {
        return end_point_lat;
    }

    public void setEnd_point_lat(String end_point_lat) {
        this.end_point_lat = end_point_lat;
    }

    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public String getPassage_lat() {
        return passage_lat;
    }

    public void setPassage_lat(String passage_lat) {
        this.passage_lat = passage_lat;
    }

    public String getPassage_lon() {
        return passage_lon;
    }

    public void setPassage_lon(String passage_lon) {
        this.passage_lon = passage_lon;
    }


    /**
     * End coordinates are declared here, after their accessors, and are kept as strings like the
     * start coordinates.
     */
    private String end_point_lat;
    private String end_point_ln;

    public String getMeter_fee() {
        return meter_fee;
    }

    public void setMeter_fee(String meter_fee) {
        this.meter_fee = meter_fee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getService_no() {
        return service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
    }

    /**
     * Follows the same null-or-empty-to-"" rule as the other address and name getters.
     */
    public String getStart_point_address() {
        return TextUtils.isEmpty(start_point_address) ? "" : start_point_address;
    }

    public void setStart_point_address(String start_point_address) {
        this.start_point_address = start_point_address;
    }

    public String getStart_point_ln() {
        return start_point_ln;
    }

    public void setStart_point_ln(String start_point_ln) {
        this.start_point_ln = start_point_ln;
    }

    public String getStart_point_lat() {
        return start_point_lat;
    }

    public void setStart_point_lat(String start_point_lat) {
        this.start_point_lat = start_point_lat;
    }

    public String getPhone_call_fee() {
        return phone_call_fee;
    }

    public void setPhone_call_fee(String phone_call_fee) {
        this.phone_call_fee = phone_call_fee;
    }


    /**
     * Award amounts are kept as strings, so no numeric parsing happens in this class.
     */
    private String passenger_award_fee;
    private String platform_award_fee;

    public String getPassenger_award_fee() {
        return passenger_award_fee;
    }

    public void setPassenger_award_fee(String passenger_award_fee) {
        this.passenger_award_fee = passenger_award_fee;
    }

    public String getPlatform_award_fee() {
        return platform_award_fee;
    }

    public void setPlatform_award_fee(String platform_award_fee) {
        this.platform_award_fee = platform_award_fee;
    }
}
