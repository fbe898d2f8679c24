/*
 * Balance and charge are kept as strings, so any arithmetic needs parsing by the caller; the bank
 * name and card number identify the payout target.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 提现页：银行卡、可提现余额与手续费 */
public class CardAndFeeBean implements Serializable {

    private String balance;
    private String charge;
    private String bank_name;
    private String card_no;

    public String getBalance() {
        return balance;
    }

    public String getCharge() {
        return charge;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }
}
