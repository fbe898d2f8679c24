/*
 * Read-only view of a bound card holding the card number, phone and identity number, all as
 * strings with getters and no setters.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 已绑定银行卡信息 */
public class BindCardInfoBean implements Serializable {

    private String card_no;
    private String phone;
    private String identity_no;

    public String getCard_no() {
        return card_no;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentity_no() {
        return identity_no;
    }
}
