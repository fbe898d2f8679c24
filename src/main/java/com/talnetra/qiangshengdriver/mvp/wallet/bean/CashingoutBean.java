/*
 * Withdrawal record with the amount, charge and apply time as strings, plus a list of tab strings
 * that stays null unless filled.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;
import java.util.List;

/** 提现记录列表项 */
public class CashingoutBean implements Serializable {

    private String withdrawal;
    private String amount;
    private String charge;
    private String apply_time;
    private List<String> tab;

    public String getWithdrawal() {
        return withdrawal;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public String getApply_time() {
        return apply_time;
    }

    public List<String> getTab() {
        return tab;
    }
}
