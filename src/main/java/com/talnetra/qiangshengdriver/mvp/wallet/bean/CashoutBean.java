/*
 * Holds only the withdrawal id string, read through its getter.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 发起提现的返回，带提现单号 */
public class CashoutBean implements Serializable {

    private String withdrawal_id;

    public String getWithdrawal_id() {
        return withdrawal_id;
    }
}
