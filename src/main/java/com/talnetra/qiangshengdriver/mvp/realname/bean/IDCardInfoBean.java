/*
 * Carries the same set of fields as AuthenticationInfoBean, but implements Serializable so it can
 * be written with Java serialization. Its two status fields are primitive int and default to 0,
 * while e_accountId is an untyped Object.
 */
package com.talnetra.qiangshengdriver.mvp.realname.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is computed from the class shape. Adding or changing
 * fields makes earlier serialized copies fail to read back.
 */
public class IDCardInfoBean implements Serializable {

    private String id;
    private String name;
    private String service_card_no;
    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from a real status
     * of 0.
     */
    private int auth_status;
    private String valid_start_date;
    private String vali_end_date;
    private String portrait_url;
    private String badge_url;
    /**
     * Typed Object, so callers must check and cast. Serializing the bean throws
     * NotSerializableException if this holds a non-serializable value.
     */
    private Object e_accountId;
    private int auth_confirm1;
    private String id_no;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService_card_no() {
        return service_card_no;
    }

    public void setService_card_no(String service_card_no) {
        this.service_card_no = service_card_no;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }

    public String getVali_end_date() {
        return vali_end_date;
    }

    public void setVali_end_date(String vali_end_date) {
        this.vali_end_date = vali_end_date;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getBadge_url() {
        return badge_url;
    }

    public void setBadge_url(String badge_url) {
        this.badge_url = badge_url;
    }

    public Object getE_accountId() {
        return e_accountId;
    }

    public void setE_accountId(Object e_accountId) {
        this.e_accountId = e_accountId;
    }

    public int getAuth_confirm1() {
        return auth_confirm1;
    }

    public void setAuth_confirm1(int auth_confirm1) {
        this.auth_confirm1 = auth_confirm1;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }
}
