/*
 * Holds one bill-detail record as plain fields, each with a getter and setter and no logic, so
 * every value reads back exactly as it was last set. Amounts and times are kept as String, item_id
 * and charge as Object, and tab as a list of strings. Implementing Serializable lets a whole
 * record go through Java serialization.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;
import java.util.List;

public class BillDetailsBean implements Serializable {

    /**
     * This is a primitive boolean, so it reads false until it is set, while every other field
     * reads null.
     */
    private boolean show_penalty_config;
    private String income_type;
    private String service_type;
    /**
     * amount and acc_amount are text, so any arithmetic needs the caller to parse them, and a
     * value such as "12.50" keeps its trailing zero.
     */
    private String amount;
    private String acc_amount;
    private String on_the_way_time;
    private String acc_time;
    private String status;
    private String status_code;
    private String expect_time;
    /**
     * This field is typed Object, so any value can be stored and callers must check its type
     * before casting. Serializing the record throws NotSerializableException if the stored object
     * is not Serializable.
     */
    private Object item_id;
    private Object charge;
    private List<String> tab;

    public boolean isShow_penalty_config() {
        return show_penalty_config;
    }

    public void setShow_penalty_config(boolean show_penalty_config) {
        this.show_penalty_config = show_penalty_config;
    }

    public String getIncome_type() {
        return income_type;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAcc_amount() {
        return acc_amount;
    }

    public void setAcc_amount(String acc_amount) {
        this.acc_amount = acc_amount;
    }

    public String getOn_the_way_time() {
        return on_the_way_time;
    }

    public void setOn_the_way_time(String on_the_way_time) {
        this.on_the_way_time = on_the_way_time;
    }

    public String getAcc_time() {
        return acc_time;
    }

    public void setAcc_time(String acc_time) {
        this.acc_time = acc_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getExpect_time() {
        return expect_time;
    }

    public void setExpect_time(String expect_time) {
        this.expect_time = expect_time;
    }

    public Object getItem_id() {
        return item_id;
    }

    public void setItem_id(Object item_id) {
        this.item_id = item_id;
    }

    public Object getCharge() {
        return charge;
    }

    public void setCharge(Object charge) {
        this.charge = charge;
    }

    public List<String> getTab() {
        return tab;
    }

    /**
     * The setter stores the given list reference without copying it, so later changes to that list
     * show through getTab.
     */
    public void setTab(List<String> tab) {
        this.tab = tab;
    }
}
