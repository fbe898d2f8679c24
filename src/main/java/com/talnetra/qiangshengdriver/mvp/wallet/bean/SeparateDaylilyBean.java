/*
 * Carries one split record per order, with plain getters and setters for its ids, audit fields,
 * channel, order id, four amounts, boarding and completion times, start and end points, and appeal
 * result. Several values come in pairs of a raw field and a display field: channel with
 * channel_name, appeal_result with appeal_result_name, and each time with its _string form. The
 * setters never keep a pair in step, so whoever fills one must also fill the other. Implementing
 * Serializable lets a whole record go through Java serialization.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

public class SeparateDaylilyBean implements Serializable {

    /**
     * The int fields id, matchFlag, channel and appeal_result read 0 until set, so an unset value
     * cannot be told apart from a real 0.
     */
    private int id;
    private int matchFlag;
    /**
     * kid is a separate string identifier from the int id, and nothing here links the two.
     */
    private String kid;
    /**
     * createBy and updateBy are untyped Object, so callers must check the type before casting.
     * Serializing the record throws NotSerializableException if either holds a non-Serializable
     * object.
     */
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private String updateTime;
    private String service_no;
    private int channel;
    /**
     * This is a long, so an order id above 2147483647 fits here, although it would overflow the
     * int id field.
     */
    private long order_id;
    /**
     * The amounts are binary doubles, so 0.1 + 0.2 yields 0.30000000000000004 and values need
     * rounding before display or equality checks. Nothing ties split_amount to ride_amount.
     */
    private double ride_amount;
    private double split_amount;
    private double zx_split_amount;
    private double cz_split_amount;
    /**
     * The times are plain strings with no parsing or format check. The matching _string fields are
     * stored separately and read null until their own setters run.
     */
    private String passenger_boarding_time;
    private String order_complete_time;
    private String start_point_address;
    /**
     * The coordinates are text, so a numeric use needs Double.parseDouble. That call throws
     * NullPointerException on an unset value and NumberFormatException on non-numeric text.
     */
    private String start_point_lng;
    private String start_point_lat;
    private String start_point_name;
    private String end_point_address;
    private String end_point_lng;
    private String end_point_lat;
    private String end_point_name;
    private int appeal_result;
    /**
     * This field is set independently of appeal_result, and changing one leaves the other as it
     * was.
     */
    private String appeal_result_name;

    public String getAppeal_result_name() {
        return appeal_result_name;
    }

    public void setAppeal_result_name(String appeal_result_name) {
        this.appeal_result_name = appeal_result_name;
    }

    private String passenger_boarding_time_string;
    private String order_complete_time_string;
    private String channel_name;

    public String getPassenger_boarding_time_string() {
        return passenger_boarding_time_string;
    }

    public void setPassenger_boarding_time_string(String passenger_boarding_time_string) {
        this.passenger_boarding_time_string = passenger_boarding_time_string;
    }

    public String getOrder_complete_time_string() {
        return order_complete_time_string;
    }

    public void setOrder_complete_time_string(String order_complete_time_string) {
        this.order_complete_time_string = order_complete_time_string;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatchFlag() {
        return matchFlag;
    }

    public void setMatchFlag(int matchFlag) {
        this.matchFlag = matchFlag;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getService_no() {
        return service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Changing channel does not update channel_name.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public double getRide_amount() {
        return ride_amount;
    }

    public void setRide_amount(double ride_amount) {
        this.ride_amount = ride_amount;
    }

    public double getSplit_amount() {
        return split_amount;
    }

    public void setSplit_amount(double split_amount) {
        this.split_amount = split_amount;
    }

    public double getZx_split_amount() {
        return zx_split_amount;
    }

    public void setZx_split_amount(double zx_split_amount) {
        this.zx_split_amount = zx_split_amount;
    }

    public double getCz_split_amount() {
        return cz_split_amount;
    }

    public void setCz_split_amount(double cz_split_amount) {
        this.cz_split_amount = cz_split_amount;
    }

    public String getPassenger_boarding_time() {
        return passenger_boarding_time;
    }

    public void setPassenger_boarding_time(String passenger_boarding_time) {
        this.passenger_boarding_time = passenger_boarding_time;
    }

    public String getOrder_complete_time() {
        return order_complete_time;
    }

    public void setOrder_complete_time(String order_complete_time) {
        this.order_complete_time = order_complete_time;
    }

    public String getStart_point_address() {
        return start_point_address;
    }

    public void setStart_point_address(String start_point_address) {
        this.start_point_address = start_point_address;
    }

    public String getStart_point_lng() {
        return start_point_lng;
    }

    public void setStart_point_lng(String start_point_lng) {
        this.start_point_lng = start_point_lng;
    }

    public String getStart_point_lat() {
        return start_point_lat;
    }

    public void setStart_point_lat(String start_point_lat) {
        this.start_point_lat = start_point_lat;
    }

    public String getStart_point_name() {
        return start_point_name;
    }

    public void setStart_point_name(String start_point_name) {
        this.start_point_name = start_point_name;
    }

    public String getEnd_point_address() {
        return end_point_address;
    }

    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }

    public String getEnd_point_lng() {
        return end_point_lng;
    }

    public void setEnd_point_lng(String end_point_lng) {
        this.end_point_lng = end_point_lng;
    }

    public String getEnd_point_lat() {
        return end_point_lat;
    }

    public void setEnd_point_lat(String end_point_lat) {
        this.end_point_lat = end_point_lat;
    }

    public String getEnd_point_name() {
        return end_point_name;
    }

    public void setEnd_point_name(String end_point_name) {
        this.end_point_name = end_point_name;
    }

    public int getAppeal_result() {
        return appeal_result;
    }

    /**
     * Setting the appeal code does not refresh appeal_result_name.
     */
    public void setAppeal_result(int appeal_result) {
        this.appeal_result = appeal_result;
    }
}
