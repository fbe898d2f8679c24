/*
 * Holds the driver fields of a login response with getters only; field names keep underscores, and
 * a JSON mapping by field name depends on them, so renaming one changes its key.
 */
package com.talnetra.lib_common.app.model;

/**
 * 登录接口返回的司机信息（旧版登录）；UserInfoManager 以 JSON 保存。
 */
public class LoginInfo {

    private String id;
    private String name;
    private String phone;
    private String service_card_no;
    private String token;
    /**
     * Boxed, so a missing status stays null; unboxing it into an int would throw.
     */
    private Integer auth_status;
    private String mode;
    private String im_user_name;
    private String im_password;
    private String im_nick_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getService_card_no() {
        return service_card_no;
    }

    public String getToken() {
        return token;
    }

    public Integer getAuth_status() {
        return auth_status;
    }

    public String getMode() {
        return mode;
    }

    public String getIm_user_name() {
        return im_user_name;
    }

    public String getIm_password() {
        return im_password;
    }

    public String getIm_nick_name() {
        return im_nick_name;
    }
}
