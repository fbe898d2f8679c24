/*
 * Carries one commission-split row, with plain getters and setters for its ids, audit fields,
 * order and settlement data, order count and four amounts. Unlike the other two beans here, it
 * does not implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

/**
 * 抽成
 */
public class SeparateBean {

    /**
     * id and order_num are primitive and read 0 until set, so an unset value cannot be told apart
     * from a real zero.
     */
    private int id;
    /**
     * createBy and updateBy are untyped Object, so callers must check the type before casting.
     */
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private String updateTime;
    private String order_data;
    private String settle_data;
    private int order_num;
    private String service_no;
    /**
     * The amounts are doubles, so decimal values are binary approximations: 0.1 + 0.2 gives
     * 0.30000000000000004. Totals need rounding, for example to two places, before they are shown
     * or compared. No setter checks that the four amounts agree with one another.
     */
    private double ride_amount;
    private double split_amount;
    private double zx_split_amount;
    private double cz_split_amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getOrder_data() {
        return order_data;
    }

    public void setOrder_data(String order_data) {
        this.order_data = order_data;
    }

    public String getSettle_data() {
        return settle_data;
    }

    public void setSettle_data(String settle_data) {
        this.settle_data = settle_data;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public String getService_no() {
        return service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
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
}
