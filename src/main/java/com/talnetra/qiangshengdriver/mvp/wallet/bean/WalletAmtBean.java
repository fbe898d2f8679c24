/*
 * Wallet summary holding in-transit income, the balance and the payout card as strings, plus an
 * int withdrawal count; it has no setters.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 钱包余额 */
public class WalletAmtBean implements Serializable {

    private String income_in_transit;
    private String balance;
    private String card_no;
    private String bank_name;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int withdrawal_times;
    private String withdrawal;

    public String getIncome_in_transit() {
        return income_in_transit;
    }

    public String getBalance() {
        return balance;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public int getWithdrawal_times() {
        return withdrawal_times;
    }

    public String getWithdrawal() {
        return withdrawal;
    }
}
