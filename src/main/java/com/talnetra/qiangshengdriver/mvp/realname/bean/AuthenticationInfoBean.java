/*
 * Holds one authentication record: name, ID number, service card number, two status codes,
 * validity dates and two image URLs, each with a plain getter and setter. Field names use
 * underscores, so any name-based mapping, such as JSON parsing, must use these exact keys.
 */
package com.talnetra.qiangshengdriver.mvp.realname.bean;

public  class AuthenticationInfoBean {

    private String id;
    private String name;
    private String service_card_no;
    /**
     * Integer rather than int, so this is null when no value was set. That is distinct from a real
     * 0.
     */
    private Integer auth_status;
    private String valid_start_date;
    /**
     * Spelled vali_ here, not valid_ as in the start date, and the accessors use the same
     * spelling.
     */
    private String vali_end_date;
    private String portrait_url;
    private String badge_url;
    private String e_accountId;
    private Integer auth_confirm1;
    private String id_no;

    /**
     * Returns a possibly null Integer; comparing it with an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getAuth_confirm1() {
        return auth_confirm1;
    }

    public void setAuth_confirm1(Integer auth_confirm1) {
        this.auth_confirm1 = auth_confirm1;
    }

    public Integer getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(Integer auth_status) {
        this.auth_status = auth_status;
    }

    public String getBadge_url() {
        return badge_url;
    }

    public void setBadge_url(String badge_url) {
        this.badge_url = badge_url;
    }

    public String getE_accountId() {
        return e_accountId;
    }

    public void setE_accountId(String e_accountId) {
        this.e_accountId = e_accountId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getService_card_no() {
        return service_card_no;
    }

    public void setService_card_no(String service_card_no) {
        this.service_card_no = service_card_no;
    }

    public String getVali_end_date() {
        return vali_end_date;
    }

    public void setVali_end_date(String vali_end_date) {
        this.vali_end_date = vali_end_date;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }
}
