/*
 * Holds one grab-order offer copied from a heartbeat bean, along with local state for showing and
 * timing it. The offer fields are copied as strings and never converted. The countdown is stored
 * as an absolute deadline on the SystemClock.elapsedRealtime clock, in whole seconds, so the
 * remaining time can be recomputed on each read. downTime keeps the same duration in milliseconds.
 * createTime records the wall-clock creation time in milliseconds from Date.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean;

import android.os.SystemClock;

import com.talnetra.lib_common.app.model.BaseDataBean;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;

import java.io.Serializable;
import java.util.Date;

public class RushOrderBean extends BaseDataBean implements Serializable {
    /**
     * type : 1
     * order_id : 9
     * order_status : RSP
     * service_no : 10004
     * start_point_address : 示例路1号
     * start_point_ln : 120.612274
     * start_point_lat : 31.281874
     * phone_call_fee : 8
     * passenger_award_fee : 1
     * platform_award_fee : 0
     */
    private long createTime = new Date().getTime();

    /**
     * All offer fields, including coordinates and fees, stay as text exactly as the heartbeat bean
     * gives them.
     */
    private String type;
    private String order_id;
    private String order_status;
    private String service_no;
    private String start_point_address;
    private String start_point_ln;
    private String start_point_lat;
    private String phone_call_fee;
    private String passenger_award_fee;
    private String platform_award_fee;

    private int orderType;
    private boolean isEnable;//本地用属性

    /**
     * An absolute deadline in seconds since boot, not a remaining count, so callers must read it
     * through getCountdowntime rather than using it directly.
     */
    private long countdowntime;

    private long downTime;//毫秒

    private String friendlyTime;
    private String friendlyLength;

    public String getFriendlyLength() {
        return friendlyLength;
    }

    public void setFriendlyLength(String friendlyLength) {
        this.friendlyLength = friendlyLength;
    }

    public String getFriendlyTime() {
        return friendlyTime;
    }

    public void setFriendlyTime(String friendlyTime) {
        this.friendlyTime = friendlyTime;
    }

    /**
     * time is the number of seconds the offer stays open; every offer built here starts enabled.
     */
    public RushOrderBean(HartBackBean hartBackBean, long time) {
        this.type = hartBackBean.getType();
        this.order_id = hartBackBean.getOrder_id();
        this.order_status = hartBackBean.getOrder_status();
        this.service_no = hartBackBean.getService_no();
        this.start_point_address = hartBackBean.getStart_point_address();
        this.start_point_ln = hartBackBean.getStart_point_ln();
        this.start_point_lat = hartBackBean.getStart_point_lat();
        this.phone_call_fee = hartBackBean.getPhone_call_fee();
        this.passenger_award_fee = hartBackBean.getPassenger_award_fee();
        this.platform_award_fee = hartBackBean.getPlatform_award_fee();

        // elapsedRealtime counts from boot and ignores wall-clock changes; with 1000 s elapsed and
        // time 30 the deadline is 1030.
        this.countdowntime = (SystemClock.elapsedRealtime() / 1000) + time;
        this.isEnable = true;
        // The same duration in milliseconds, so time 30 gives 30000.
        this.downTime = (time * 1000);
        LogUtils.e("TAG", "RushOrderBean: countdowntime = " + time);
        LogUtils.e("TAG", "RushOrderBean: SystemClock.elapsedRealtime() = " + (SystemClock.elapsedRealtime() / 1000));
    }

    public long getDownTime() {
        return downTime;
    }

    /**
     * Takes seconds like the constructor and stores milliseconds, so setDownTime(15) makes
     * getDownTime return 15000.
     */
    public void setDownTime(long time) {
        this.downTime = (time * 1000);
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public long getCountdowntime() {
        // 剩余秒数，已过期时返回-1
        long chajing = countdowntime - (SystemClock.elapsedRealtime() / 1000);
        // With a deadline of 1030, a read at 1010 gives 20, a read at 1030 gives 0 and a read at
        // 1031 gives -1.
        if (chajing < 0) {
            return -1;
        }
        return countdowntime - (SystemClock.elapsedRealtime() / 1000);
    }

    /**
     * Takes seconds remaining and turns them into a new absolute deadline from the current elapsed
     * time, replacing the one set in the constructor.
     */
    public void setCountdowntime(long time) {
        this.countdowntime = time + (SystemClock.elapsedRealtime() / 1000);
    }

    /**
     * Wall-clock milliseconds, unlike the boot-based countdown, so changing the device clock
     * affects this value but not the deadline.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public String getStart_point_address() {
        return start_point_address;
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
